/*
 * RecyclerView holder for one chat image item; it keeps the inflated binding, whose root becomes
 * the item view, and the one-argument click callback its creator supplies.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatImageBinding;

public final class ChatImageViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatImageBinding binding;
    public final Function1 clickListener;

    public ChatImageViewHolder(ItemChatImageBinding itemChatImageBinding, Function1 function1) {
        super(itemChatImageBinding.getRoot());
        this.binding = itemChatImageBinding;
        this.clickListener = function1;
    }
}
