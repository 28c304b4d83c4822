/*
 * Holds one chat mismatch-appointment option row. It keeps the inflated binding and the
 * two-argument ChatAppointSendAction for that row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatMismatchAppointOptionBinding;

public final class MismatchAppointOptionViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatMismatchAppointOptionBinding binding;
    public final Function2 callback;

    public MismatchAppointOptionViewHolder(ItemChatMismatchAppointOptionBinding binding, ChatAppointSendAction chatAppointSendAction) {
        super(binding.getRoot());
        // getClass throws NullPointerException right here when the action is null, rather than
        // later on first use.
        chatAppointSendAction.getClass();
        this.binding = binding;
        this.callback = chatAppointSendAction;
    }
}
