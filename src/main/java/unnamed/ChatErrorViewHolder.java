/*
 * RecyclerView holder for a chat error item: it keeps the item's binding, whose root becomes the
 * item view, and the Function1 used as the retry callback.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatErrorBinding;
import kotlin.jvm.functions.Function1;

public final class ChatErrorViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final Function1 retryListener;

    public final ItemChatErrorBinding binding;

    public ChatErrorViewHolder(ItemChatErrorBinding binding, Function1 retryListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.retryListener = retryListener;
    }
}
