/*
 * Holds one chat history row: the inflated binding whose root becomes the item view, plus the view
 * model and callbacks the row's views act through.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatHistoryBinding;

public final class ChatHistoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemChatHistoryBinding binding;
    public final HistoryCallbacks callbacks;
    public final HistoryViewModel viewModel;

    public ChatHistoryViewHolder(ItemChatHistoryBinding itemChatHistoryBinding, ChatHistoryViewModel chatHistoryViewModel,
            ChatHistoryCallbacks chatHistoryCallbacks) {
        super(itemChatHistoryBinding.getRoot());
        // getClass() on a null argument throws NullPointerException, so neither the view model nor
        // the callbacks may be null.
        chatHistoryViewModel.getClass();
        chatHistoryCallbacks.getClass();
        this.binding = itemChatHistoryBinding;
        this.viewModel = chatHistoryViewModel;
        this.callbacks = chatHistoryCallbacks;
    }
}
