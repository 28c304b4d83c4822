/*
 * Base for menu popups that show a menu as a list. It stubs presenter calls (attach does nothing,
 * item checks return false, the id is 0) and declares positioning setters for subclasses. It also
 * measures the widest list item and turns list clicks into menu item actions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements MenuPresenter, FeatureHost, AdapterView.OnItemClickListener {

    @Override
    public final void attach(Context context, MenuHolder menu) {
    }

    @Override
    public final boolean contains(SwipeConfig item) {
        return false;
    }

    public abstract void setAnchorView(View view);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setHorizontalOffset(int x);

    public abstract void setMenu(MenuHolder menu);

    public abstract void setModal(boolean modal);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setVerticalOffset(int y);

    @Override
    public final boolean hasItem(SwipeConfig item) {
        return false;
    }

    // Width of the widest item view, capped at the given limit.
    public static int measureContentWidth(ListAdapter adapter, Context context, int limit) {
        // Mode 0 is UNSPECIFIED, so each item is measured at its natural size without constraints.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int viewType = 0;
        FrameLayout tempContainer = null;
        int maxWidth = 0;
        View itemView = null;
        for (int i = 0; i < count; i++) {
            int v = adapter.getItemViewType(i);
            // The convertView is cleared when the view type changes, so the adapter is never
            // handed a recycled view of another type.
            if (v != viewType) {
                viewType = v;
                itemView = null;
            }
            // One FrameLayout is created lazily, only if there is at least one item, and reused as
            // the parent for every getView call.
            if (tempContainer == null) {
                tempContainer = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, tempContainer);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            final int itemWidth = itemView.getMeasuredWidth();

            // Measuring stops at the limit. For example, with limit 300 and widths 120 then 310,
            // the result is 300 and later items are skipped. An empty adapter gives 0.
            if (itemWidth >= limit) {
                return limit;
            }
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }

        return maxWidth;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long id) {
        MenuAdapter menuAdapter;
        Adapter adapter = (ListAdapter) parent.getAdapter();
        // A header-wrapped list is unwrapped to reach the MenuAdapter. The item is still read from
        // the outer adapter, so position i counts header rows too.
        if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) adapter;
        }

        MenuItem item = (MenuItem) adapter.getItem(i);
        int flags;
        // DropdownPopup subclasses pass flag value 4 to the item action, and all other popups pass
        // 0.
        if (this instanceof DropdownPopup) {
            flags = 4;
        } else {
            flags = 0;
        }

        menuAdapter.menuBuilder.performItemAction(item, this, flags);
    }

    public Rect anchorBounds;
}
