/*
 * Forwards a PopupWindow dismissal to its owner by calling onDismissed, so the owner hears of each
 * dismissal the popup reports.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;

    public DismissListener(PopupOwner popupOwner) {
        this.owner = popupOwner;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.owner.onDismissed();
    }
}
