package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentCmdBinding;

/**
 * The command-message row of the chat list (item_message_content_cmd), created and bound by CmdMessageTypeStrategy.
 * Written from its caller, which builds it from the inflated binding and reads its binding's views.
 */
public final class CmdViewHolder extends RecyclerView.ViewHolder {
    public final ItemMessageContentCmdBinding binding;

    public CmdViewHolder(ItemMessageContentCmdBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
