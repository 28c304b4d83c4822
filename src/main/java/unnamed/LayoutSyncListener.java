/*
 * Global-layout callback that keeps popups and a navigation view in step with layout changes. type
 * picks the target class, and target is cast to it on every callback, so a mismatched pair fails
 * with ClassCastException. Types 0, 2, 3 and the default show or dismiss a popup depending on
 * whether its anchor or owner view is still visible. Type 1 updates a spinner popup once and then
 * unregisters itself. Type 4 recomputes which edges of a NavigationView draw inset foregrounds
 * from its on-screen position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public final class LayoutSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Branch selector: 0 chooser view, 1 spinner, 2 PopupHelper, 3 DropdownPopup, 4
     * NavigationView, any other value ModalPopup.
     */
    public final int type;
    public final Object target;

    public LayoutSyncListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                ActivityChooserView activityChooserView = (ActivityChooserView) this.target;
                if (activityChooserView.b()) {
                    // A chooser that is no longer shown has its list popup dismissed; otherwise
                    // show() runs again on each layout pass, and onOpenSubMenu is called only if
                    // the holder, presenter and callback are all non-null.
                    if (!activityChooserView.isShown()) {
                        activityChooserView.getListPopupWindow().dismiss();
                        return;
                    }
                    activityChooserView.getListPopupWindow().show();
                    ToolbarHolder toolbarHolder = activityChooserView.g;
                    if (toolbarHolder != null) {
                        androidx.appcompat.widget.b presenter = toolbarHolder.presenter;
                        if (presenter != null) {
                            PresenterCallback callback = presenter.e;
                            if (callback != null) {
                                callback.onOpenSubMenu(presenter.c);
                            }
                        }
                    }
                }
                return;
            case 1:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                if (!appCompatSpinner.getInternalPopup().a()) {
                    appCompatSpinner.f.k(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                // Removing itself after the first pass makes this a one-shot listener for the
                // spinner.
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            case 2:
                PopupHelper popupHelper = (PopupHelper) this.target;
                View view = popupHelper.ownerView;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // owner is visible, so a detached or hidden owner dismisses the popup; otherwise
                // the width is recomputed before show.
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(popupHelper.visibleRect)) {
                    popupHelper.dismiss();
                    return;
                } else {
                    popupHelper.computeContentWidth();
                    popupHelper.show();
                    return;
                }
            case 3:
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                ArrayList arrayList = dropdownPopup.showingMenus;
                if (dropdownPopup.isShowing()) {
                    // Only non-modal stacks are handled, judged by the first entry; with a visible
                    // anchor every entry in showingMenus is shown again in list order, and with a
                    // missing or hidden anchor the whole dropdown is dismissed.
                    if (arrayList.size() > 0 && !((PopupEntry) arrayList.get(0)).popup.modal) {
                        View view2 = dropdownPopup.shownAnchorView;
                        if (view2 == null || !view2.isShown()) {
                            dropdownPopup.dismiss();
                            return;
                        } else {
                            int size = arrayList.size();
                            int index = 0;
                            while (index < size) {
                                Object entry = arrayList.get(index);
                                index++;
                                ((PopupEntry) entry).popup.show();
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            case 4:
                NavigationView navigationView = (NavigationView) this.target;
                int[] iArr = navigationView.k;
                navigationView.getLocationOnScreen(iArr);
                // Insets are drawn only on the edges the view touches.
                boolean z = iArr[1] == 0;
                InsetsHelper insetsHelper = navigationView.i;
                if (insetsHelper.behindStatusBar != z) {
                    insetsHelper.behindStatusBar = z;
                    // Default top padding applies only with an empty header while behind the
                    // status bar, e.g. 0 header children and z true gives topPaddingDefault, one
                    // header child gives 0; padding is rewritten only when behindStatusBar
                    // changes.
                    int i = (insetsHelper.headerLayout.getChildCount() <= 0 && insetsHelper.behindStatusBar) ? insetsHelper.topPaddingDefault : 0;
                    View menuView = insetsHelper.menuView;
                    menuView.setPadding(0, i, 0, menuView.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(z && navigationView.n);
                // Layout direction 1 is right-to-left; it swaps whether p or q gates the left and
                // right edges.
                boolean z2 = navigationView.getLayoutDirection() == 1;
                int i2 = iArr[0];
                // Left edge: x is 0, or x plus width is 0 when the view lies fully off the left
                // side.
                boolean z3 = (i2 == 0 || navigationView.getWidth() + i2 == 0) && (z2 ? navigationView.q : navigationView.p);
                navigationView.setDrawLeftInsetForeground(z3);
                Context context = navigationView.getContext();
                Activity activity;
                // Unwraps ContextWrapper layers until an Activity is found; a context that is not
                // a wrapper ends the search with null, and then the bottom and right flags are
                // left as they were.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    Rect m2 = ScreenMetrics.getWindowBounds(activity);
                    // Bottom edge: e.g. window height 2400, view height 2200 and y 200 gives 2400
                    // - 2200 == 200, true; drawing also needs a navigation bar color with non-zero
                    // alpha.
                    boolean z4 = m2.height() - navigationView.getHeight() == iArr[1];
                    boolean z5 = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(z4 && z5 && navigationView.o);
                    // Right edge: x equals the window width, or x plus view width equals it, e.g.
                    // width 1080, view 300, x 780 is true.
                    navigationView.setDrawRightInsetForeground((m2.width() == iArr[0] || m2.width() - navigationView.getWidth() == iArr[0]) && (z2 ? navigationView.p : navigationView.q));
                    return;
                }
                return;
            default:
                ModalPopup modalPopup = (ModalPopup) this.target;
                PopupWindow2 popupWindow22 = modalPopup.popup;
                // Same rule as type 3, applied to the single popup of a ModalPopup.
                if (modalPopup.isShowing() && !popupWindow22.modal) {
                    View view3 = modalPopup.shownAnchorView;
                    if (view3 == null || !view3.isShown()) {
                        modalPopup.dismiss();
                        return;
                    } else {
                        popupWindow22.show();
                        return;
                    }
                }
                return;
        }
    }
}
