package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.message.databinding.ItemMessageChildBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * MessageChildAdapter's plain text row (view type 0, item_message_child): the image loader for the
 * avatar and the link listener used when the adapter has none.
 */
public final class MessageChildViewHolder extends RecyclerView.ViewHolder {
    public final ItemMessageChildBinding binding;
    public final Function2 avatarListener;
    public final Function1 linkListener;

    public MessageChildViewHolder(ItemMessageChildBinding binding, Function2 avatarListener, Function1 linkListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.avatarListener = avatarListener;
        this.linkListener = linkListener;
    }
}
