/*
 * Shows a list of strings in a RecyclerView, one inflated widget_join_source_sub row per string,
 * with a bullet before each.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrera.petpal.ui_feature.agent.R;

import java.util.List;

public final class JoinSourceAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must signal the change.
     */
    public List items;

    public JoinSourceAdapter(List items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        SourceSubContentViewHolder sourceSubContentViewHolder = (SourceSubContentViewHolder) holder;
        // Every item must be a String, or this cast throws.
        String item = (String) this.items.get(i);
        sourceSubContentViewHolder.subContent.setText("• ".concat(item));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_join_source_sub, parent, false);
        return new SourceSubContentViewHolder(view);
    }
}
