/*
 * A message-type strategy for system entries in a chat list: it creates SystemMessageViewHolder
 * rows and fills each one with a time and a system text. For MEDICAL_END messages binding shows a
 * fixed line of text; for other messages it shows the message's ext-system text. Taps and long
 * presses are consumed without any action, and every row reports the single SYSTEM view type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.domain.message.IMessageTypeStrategy;
import com.valrera.petpal.core.entity.huanxinmsg.Msg17SystemUIEntity;
import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageClickCallbacks;
import com.valrera.petpal.core.entity.message.MessageViewType;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentSystemBinding;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SystemMessageTypeStrategy implements IMessageTypeStrategy {
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, MessageChatItemUiEntity messageChatItemUiEntity, Function2 suspendFunction2, boolean z, MessageClickCallbacks messageClickCallbacks) {
        Msg17SystemUIEntity extSystem;
        SystemMessageViewHolder holder;
        // These getClass calls are null checks, so a null view holder, entity or function throws.
        viewHolder.getClass();
        messageChatItemUiEntity.getClass();
        suspendFunction2.getClass();
        if (viewHolder instanceof SystemMessageViewHolder) {
            holder = (SystemMessageViewHolder) viewHolder;
        } else {
            holder = null;
        }
        // A holder of any other class is left untouched.
        if (holder != null) {
            ItemMessageContentSystemBinding itemMessageContentSystemBinding = holder.binding;
            TextView tvSystemTime = itemMessageContentSystemBinding.tvSystemTime;
            tvSystemTime.getClass();
            MessageViewHolder.bindTime(tvSystemTime, messageChatItemUiEntity);
            if (messageChatItemUiEntity.getType() == HxMessageContentType.MEDICAL_END) {
                // The row's system info is bound from a new empty entity rather than from the
                // message, and the text comes from a fixed string.
                SystemMessageViewHolder.bindSystemInfo(itemMessageContentSystemBinding, new Msg17SystemUIEntity());
                itemMessageContentSystemBinding.tvSystemText.setText("———  问诊已结束  ———");
                return;
            }
            extSystem = messageChatItemUiEntity.getExtSystem();
            SystemMessageViewHolder.bindSystemInfo(itemMessageContentSystemBinding, extSystem);
            TextView textView2 = itemMessageContentSystemBinding.tvSystemText;
            String systemText = extSystem.getSystemText();
            textView2.setText(systemText);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
        viewGroup.getClass();
        layoutInflater.getClass();
        // The row is inflated unattached (false) because the RecyclerView attaches it itself.
        return new SystemMessageViewHolder(Objects.requireNonNull(ItemMessageContentSystemBinding.inflate(layoutInflater, viewGroup, false)));
    }

    @Override
    public int getViewType(boolean z) {
        // The flag is ignored, so every system row shares one view type.
        return MessageViewType.SYSTEM.getValue();
    }

    @Override
    public boolean handleClick(MessageChatItemUiEntity messageChatItemUiEntity, RecyclerView.ViewHolder viewHolder, MessageClickCallbacks messageClickCallbacks, CoroutineScope coroutineScope) {
        messageChatItemUiEntity.getClass();
        viewHolder.getClass();
        messageClickCallbacks.getClass();
        coroutineScope.getClass();
        // Returning true marks the click as handled, although nothing is done with it.
        return true;
    }

    @Override
    public boolean handleLongClick(MessageChatItemUiEntity messageChatItemUiEntity, RecyclerView.ViewHolder viewHolder, MessageClickCallbacks messageClickCallbacks) {
        messageChatItemUiEntity.getClass();
        viewHolder.getClass();
        messageClickCallbacks.getClass();
        return true;
    }

    @Override
    public boolean supportsLongClick() {
        // Long press is reported as unsupported for system rows.
        return false;
    }
}
