/*
 * Implements ActionBarBase on top of a Toolbar held through a ToolbarWrapper. The constructor
 * connects the window callback and the menu click listener and applies the initial title.
 * ensureMenu installs the menu callbacks lazily, the first time the menu is needed, and
 * menuCreated records that this has happened. Title writes go through the wrapper and reach the
 * toolbar only while display-option bit 8 is set. Menu refreshes are merged into one posted
 * menuUpdateRunnable, and several ActionBarBase operations are no-ops here.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBarBase {
    public final ToolbarWrapper wrapper;
    public final Window.Callback windowCallback;
    public boolean titleShown;
    /**
     * Set once ensureMenu has installed its callbacks; nothing here resets it.
     */
    public boolean menuCreated;
    public final ActionRunnable menuUpdateRunnable;
    public final ActionCallback menuInvalidator;

    public final ArrayList menuVisibilityListeners = new ArrayList();
    /**
     * Last reported visibility, so repeated calls with the same value are ignored.
     */
    public boolean menuVisible;

    public ToolbarActionBar(final Toolbar toolbar, CharSequence title, AppWindowCallback windowCallback) {
        ActionRunnable menuUpdateRunnable = new ActionRunnable(this, 5);
        this.menuUpdateRunnable = menuUpdateRunnable;
        DelegateHolderLibraryCopies toolbarMenuClickListener = new DelegateHolderLibraryCopies(this, 25);
        this.wrapper = new ToolbarWrapper(toolbar, false);
        // getClass() throws NullPointerException when windowCallback is null, so a missing
        // callback fails at construction.
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        this.wrapper.windowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(toolbarMenuClickListener);
        ToolbarWrapper w = this.wrapper;
        // The title is stored only if the wrapper has not marked a title as set. It is pushed to
        // the toolbar only while bit 8 of displayOptions is on.
        if (!w.titleSet) {
            w.title = title;
            if ((w.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (w.titleSet) {
                    ViewCompatHelper.setAccessibilityPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
        this.menuInvalidator = new ActionCallback(this, 3);
    }

    @Override
    public final boolean performMenuShortcut(int keyCode, KeyEvent event) {
        Menu menu = this.ensureMenu();
        if (menu != null) {
            // Keyboard type 1 is KeyCharacterMap.NUMERIC; any other keyboard puts the menu in
            // qwerty mode before the shortcut lookup.
            menu.setQwertyMode(KeyCharacterMap.load(event.getDeviceId()).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean collapseActionView() {
        // Returns true only when the toolbar's expanded-menu presenter has a current expanded
        // item, which it collapses; otherwise returns false.
        ToolbarWrapper w = this.wrapper;
        ToolbarExpandedMenuPresenter nt = w.toolbar.mExpandedMenuPresenter;
        if (nt != null) {
            MenuItemImpl menuItemImpl = nt.currentExpandedItem;
            if (menuItemImpl != null) {
                if (nt == null) {
                    menuItemImpl = null;
                }
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void dismissPopupMenus() {
    }

    @Override
    public final boolean handleBackKey(KeyEvent event) {
        // The overflow opens on release. The key is consumed on both down and up.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            this.showOverflowMenu();
        }
        return true;
    }

    @Override
    public final int getDisplayOptions() {
        return this.wrapper.displayOptions;
    }

    @Override
    public final void setHomeAsUpEnabled(boolean enabled) {
    }

    @Override
    public final void setDisplayHomeAsUp(boolean showHomeAsUp) {
    }


    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWrapper w = this.wrapper;
        if (!w.titleSet) {
            Toolbar toolbar = w.toolbar;
            w.title = title;
            if ((w.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (w.titleSet) {
                    ViewCompatHelper.setAccessibilityPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final void onMenuVisibilityChanged(boolean isVisible) {
        // Only a real change of state is processed.
        if (isVisible != this.menuVisible) {
            this.menuVisible = isVisible;
            int size = this.menuVisibilityListeners.size();
            if (size > 0) {
                throw ErrorLogger.elementAsThrowable(this.menuVisibilityListeners, 0);
            }
        }
    }

    @Override
    public final boolean showOverflowMenu() {
        ToolbarWrapper w = this.wrapper;
        return w.toolbar.v();
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        ActionMenuView menuView = this.wrapper.toolbar.mMenuView;
        ActionMenuPresenter presenter;
        // False when the toolbar has no menu view or the menu view has no presenter.
        return menuView != null && (presenter = menuView.mPresenter) != null && presenter.l();
    }


    @Override
    public final boolean scheduleMenuUpdate() {
        Toolbar view = this.wrapper.toolbar;
        ActionRunnable runnable = this.menuUpdateRunnable;
        // Removing before posting keeps at most one pending menuUpdateRunnable, so several calls
        // within one frame lead to a single update on the next animation frame.
        view.removeCallbacks(runnable);
        Toolbar view1 = this.wrapper.toolbar;
        WeakHashMap weakHashMap = ViewCompatHelper.viewStates;
        view1.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final void cancelMenuUpdate() {
        this.wrapper.toolbar.removeCallbacks(this.menuUpdateRunnable);
    }

    /**
     * Installs ToolbarMenuPresenterCallback and ComponentDelegate on the toolbar, and on its menu
     * view if one exists yet, once per instance. Later calls only return the toolbar menu.
     */
    public final Menu ensureMenu() {
        boolean flag = this.menuCreated;
        ToolbarWrapper w = this.wrapper;
        if (!flag) {
            ToolbarMenuPresenterCallback presenterCallback = new ToolbarMenuPresenterCallback(this);
            ComponentDelegate componentDelegate = new ComponentDelegate(
                    this, 23
            );
            Toolbar toolbar = w.toolbar;
            toolbar.N = presenterCallback;
            toolbar.O = componentDelegate;
            ActionMenuView menuView = toolbar.mMenuView;
            if (menuView != null) {
                menuView.u = presenterCallback;
                menuView.v = componentDelegate;
            }
            this.menuCreated = true;
        }
        return w.toolbar.getMenu();
    }

    @Override
    public final Context getContext() {
        return this.wrapper.toolbar.getContext();
    }


    @Override
    public final void hideTitleOption() {
        ToolbarWrapper w = this.wrapper;
        // 0xFFFFFFF7 clears only bit 8, the bit the title checks test; for example, options 10
        // become 2.
        w.setDisplayOptions(w.displayOptions & 0xFFFFFFF7);
    }
}
