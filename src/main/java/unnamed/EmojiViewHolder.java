package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.message.databinding.ItemEmojiPanelBinding;

/**
 * Row of EmojiPanelAdapter: holds the item_emoji_panel binding whose ivEmoji the adapter binds.
 */
public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final ItemEmojiPanelBinding binding;

    public EmojiViewHolder(ItemEmojiPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
