/*
 * List adapter for an appcompat ActivityChooserView. getView reuses or inflates the chooser's
 * list-item row with the chooser's own context and looks up the row's icon view. Item ids and view
 * types come straight from the position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserAdapter extends BaseAdapter {
    /**
     * Chooser whose context supplies both the layout inflater and the package manager used in
     * getView.
     */
    public final ActivityChooserView chooserView;

    public ActivityChooserAdapter(ActivityChooserView activityChooserView) {
        this.chooserView = activityChooserView;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        throw null;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        throw null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // Ids are the positions themselves, so the row at position 4 has id 4.
        return position;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ActivityChooserView activityChooserView = this.chooserView;
        // A recycled view is reused only when its id is the list-item id. Otherwise a new row is
        // inflated against the parent without being attached, because the list view attaches it
        // itself.
        if (view == null || view.getId() != R.id.list_item) {
            view = LayoutInflater.from(activityChooserView.getContext()).inflate(R.layout.abc_activity_chooser_view_list_item, viewGroup, false);
        }
        activityChooserView.getContext().getPackageManager();
        ImageView iconView = (ImageView) view.findViewById(R.id.icon);
        throw null;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getViewTypeCount() {
        return 3;
    }
}
