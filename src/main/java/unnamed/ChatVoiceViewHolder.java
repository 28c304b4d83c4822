/*
 * RecyclerView holder for a voice chat item that keeps its binding and a listener; the binding's
 * root becomes the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatVoiceBinding;
import kotlin.jvm.functions.Function1;

public final class ChatVoiceViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatVoiceBinding binding;
    public final Function1 listener;

    public ChatVoiceViewHolder(ItemChatVoiceBinding binding, AgentFragmentDispatcher listener) {
        super(binding.getRoot());
        // A null listener fails here, before any field is set.
        listener.getClass();

        this.binding = binding;
        this.listener = listener;
    }
}
