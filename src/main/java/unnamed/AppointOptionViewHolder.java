/*
 * RecyclerView holder for an appointment-option chat item: it keeps the item's view binding, whose
 * root becomes the item view, and the click handler the adapter passes in.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointOptionBinding;

public final class AppointOptionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final AppointOptionClickHandler listener;

    public final ItemChatAppointOptionBinding binding;

    public AppointOptionViewHolder(ItemChatAppointOptionBinding binding, AppointOptionClickHandler listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
