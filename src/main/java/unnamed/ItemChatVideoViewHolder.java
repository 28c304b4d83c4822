/*
 * RecyclerView holder for a chat video item, rooted at the binding's root view, that keeps the
 * binding and a one-argument callback as public fields.
 */
package unnamed;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatVideoBinding;
import kotlin.jvm.functions.Function1;

public final class ItemChatVideoViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    @org.jetbrains.annotations.NotNull()
    public final ItemChatVideoBinding binding;
    @org.jetbrains.annotations.NotNull()
    public final Function1 listener;
    
    public ItemChatVideoViewHolder(@org.jetbrains.annotations.NotNull()
    ItemChatVideoBinding binding, @org.jetbrains.annotations.NotNull()
    Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
