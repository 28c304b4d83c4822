/*
 * Popup window for an app menu that forwards menu item selection and change events to an optional
 * callback and builds its drop-down list as a MenuDropDownListView. When the class loads, it looks
 * up PopupWindow's declared setTouchModal(boolean) by reflection. The lookup runs only on API
 * levels up to P, and the field stays null on newer levels or when the lookup fails.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.appcompat.widget.MenuPopupWindow$MenuDropDownListView;

import java.lang.reflect.Method;

public final class AppMenuPopupWindow extends PopupWindow2 implements ToolbarMenuCallback {
    /**
     * Receiver for forwarded menu events; while it is null, both menu callbacks do nothing.
     */
    public MenuItemCallback callback;
    public static final Method setTouchModalMethod;

    static {
        Method setTouchModal = null;

        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                setTouchModal = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException e) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
            setTouchModal = null;
        }
        // Assigned once here so the final field gets exactly one value on every path, including
        // the failed lookup.
        setTouchModalMethod = setTouchModal;
    }

    public AppMenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Read into a local once so the null check and the call use the same reference even if the
        // field is reassigned in between.
        MenuItemCallback menuItemCallback = this.callback;
        if (menuItemCallback != null) {
            menuItemCallback.onMenuItemSelected(menuBuilder, menuItem);
        }
    }

    @Override
    public final void onMenuItemChanged(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        MenuItemCallback menuItemCallback = this.callback;
        if (menuItemCallback != null) {
            menuItemCallback.onMenuItemChanged(menuBuilder, menuItemImpl);
        }
    }

    @Override
    public final DropDownListView createDropDownListView(Context context, boolean z) {
        MenuPopupWindow$MenuDropDownListView listView = new MenuPopupWindow$MenuDropDownListView(context, z);
        // This window becomes the list's hover listener; the boolean argument goes to the list
        // unchanged.
        listView.setHoverListener(this);
        return listView;
    }
}
