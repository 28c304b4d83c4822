/*
 * Layout-change listener with two roles picked by kind. Kind 0 sizes a SearchView's suggestion
 * drop-down to the anchor view held in its x field. Any other value records the changed view's
 * screen position and visible frame into a ChipTextDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;

public final class SearchViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;

    public final int kind;

    public SearchViewLayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int iconOffset = 0;
        switch (this.kind) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                AutoCompleteTextView autoCompleteTextView = searchView.p;
                View anchor = searchView.x;
                // An anchor width of 0 or 1 leaves the drop-down unchanged.
                if (anchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.r.getPaddingLeft();
                    Rect rect = new Rect();
                    int rtl = searchView.getLayoutDirection() == 1 ? 1 : 0;
                    // When M is set, room for the drop-down icon width and text padding is added
                    // to the offset and width.
                    if (searchView.M) {
                        iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                    }
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // The background's padding is offset away. For example, in LTR with
                    // paddingLeft 16, rect.left and rect.right 8, no icon and anchor width 400,
                    // the offset is 8 and the width is 400+8+8-16=400. RTL uses -rect.left
                    // instead.
                    autoCompleteTextView.setDropDownHorizontalOffset(rtl != 0 ? -rect.left : paddingLeft - (rect.left + iconOffset));
                    autoCompleteTextView.setDropDownWidth(anchor.getWidth() + rect.left + rect.right + iconOffset - paddingLeft);
                    return;
                }
                return;
            default:
                ChipTextDrawable chipTextDrawable = (ChipTextDrawable) this.target;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // The screen x coordinate goes into iconPadding, and textBounds is filled in
                // place.
                chipTextDrawable.iconPadding = location[0];
                view.getWindowVisibleDisplayFrame(chipTextDrawable.textBounds);
                return;
        }
    }
}
