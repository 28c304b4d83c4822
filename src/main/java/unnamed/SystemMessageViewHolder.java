package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.huanxinmsg.Msg17SystemUIEntity;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentSystemBinding;

/**
 * The system-message row of the chat list (item_message_content_system: tv_system_text and
 * tv_system_time), created and bound by SystemMessageTypeStrategy.
 *
 * Written from its caller: the strategy binds the time with MessageViewHolder.bindTime, then calls
 * bindSystemInfo with the row's system entity (an empty one for the end-of-consultation divider)
 * and sets the row's text itself afterwards. The tree holds no other use of bindSystemInfo, so it
 * only shows the entity's system text; the strategy's own setText that follows decides what the
 * row finally reads.
 */
public final class SystemMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemMessageContentSystemBinding binding;

    public SystemMessageViewHolder(ItemMessageContentSystemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static void bindSystemInfo(ItemMessageContentSystemBinding binding, Msg17SystemUIEntity system) {
        binding.tvSystemText.setText(system.getSystemText());
    }
}
