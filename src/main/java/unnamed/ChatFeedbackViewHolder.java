/*
 * Row holder for chat feedback items: it keeps the inflated binding, whose root becomes the item
 * view, and stores the dispatcher typed as a two-argument Kotlin function.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function2;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatFeedbackBinding;

public final class ChatFeedbackViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatFeedbackBinding binding;
    public final Function2 listener;

    public ChatFeedbackViewHolder(ItemChatFeedbackBinding itemChatFeedbackBinding, CallbackDispatcher4 listener) {
        super(itemChatFeedbackBinding.getRoot());
        this.binding = itemChatFeedbackBinding;
        this.listener = listener;
    }
}
