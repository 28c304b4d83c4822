/*
 * Fills in collection-item accessibility info for one adapter row. The row index it reports skips
 * rows of view type 2 or 3 that come before it, and it also reports whether the row is selectable
 * and whether the view is currently selected.
 */
package unnamed;

import android.view.View;

public final class CollectionItemAccessibilityDelegate extends AccessibilityDelegateBase {
    public final MenuMediaAdapter owner;
    public final int position;
    public final boolean selectable;

    public CollectionItemAccessibilityDelegate(MenuMediaAdapter owner, int position, boolean selectable) {
        this.owner = owner;
        this.position = position;
        this.selectable = selectable;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        MenuMediaAdapter menuMediaAdapter = this.owner;
        // The adapter's presenter is cast to InsetsHelper to reach the adapter whose view types
        // are counted, so a presenter of another type throws ClassCastException.
        InsetsHelper insetsHelper = (InsetsHelper) menuMediaAdapter.presenter;
        int i = this.position;
        int itemIndex = i;
        // Items of view type 2 or 3 before this one are not counted
        for (int index = 0; index < i; index++) {
            if (insetsHelper.adapter.getItemViewType(index) == 2 || insetsHelper.adapter.getItemViewType(index) == 3) {
                itemIndex--;
            }
        }
        // Example: at position 5, with rows 1 and 3 of type 2, the reported index is 3. The three
        // other int arguments are each passed as 1.
        nodeInfo.setCollectionItemInfo(Counter.obtainItemInfo(itemIndex, 1, 1, 1, this.selectable, view.isSelected()));
    }
}
