/*
 * Renders CMD chat messages in a RecyclerView as a column of labelled text fields.
 * createViewHolder inflates the item binding into a CmdViewHolder, and bindViewHolder fills every
 * field of that binding from the item's Msg19CmdUIEntity. Positive timestamps are shown as local
 * date-times, and the action value is drawn in the error colour. Clicks and long clicks do nothing
 * beyond returning true, supportsLongClick reports false, and getViewType gives one fixed type for
 * every message.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.domain.message.IMessageTypeStrategy;
import com.valrera.petpal.core.entity.huanxinmsg.Msg19CmdUIEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageClickCallbacks;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentCmdBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * CMD消息类型策略
 * 显示CMD消息的完整字段信息
 */
public final class CmdMessageTypeStrategy implements IMessageTypeStrategy {

    public static final CmdMessageTypeStrategyCompanion Companion = new CmdMessageTypeStrategyCompanion();
    
    /**
     * 创建ViewHolder
     */
    @Override
    @NonNull
    public final RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, @NonNull LayoutInflater inflater, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself;
        // attaching here would leave the view with a parent already, which RecyclerView rejects.
        ItemMessageContentCmdBinding binding = ItemMessageContentCmdBinding.inflate(inflater, parent, false);
        
        return new CmdViewHolder(binding);
    }

    /**
     * 绑定数据
     */
    @Override
    public final void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull MessageChatItemUiEntity item, @NonNull Function2 suspendBlock, boolean showVoiceTranscription, @NonNull MessageClickCallbacks callbacks) {
        // Any other holder type returns at once and leaves its views untouched, so this strategy
        // must only receive holders it created.
        CmdViewHolder cmdHolder = holder instanceof CmdViewHolder ? (CmdViewHolder) holder : null;
        if (cmdHolder == null) {
            return;
        }
        
        ItemMessageContentCmdBinding binding = cmdHolder.binding;
        
        // 绑定时间戳
        TextView tvTime = binding.tvCmdTime;
        MessageViewHolder.bindTime(tvTime, item);
        
        // cmd is used below with no null check, so the item must carry a CMD entity.
        Msg19CmdUIEntity cmd = item.getExtCmd();
        
        // 设置标题
        binding.tvCmdTitle.setText("CMD消息");
        
        // 基本信息标题
        binding.tvCmdBasicTitle.setText("基本信息");
        
        // 绑定基本字段
        binding.tvCmdMsgId.setText("msgId: " + cmd.getMsgId());
        binding.tvCmdType.setText("type: CMD");
        
        // 源相关字段
        String fromText;
        // The nickname is added in full-width parentheses only when it is non-empty. From "u1"
        // with nickname "Tom" gives "from: u1（Tom）", and a null or empty nickname gives "from:
        // u1".
        if (!TextUtils.isEmpty(cmd.getFromNickname())) {
            fromText = ConcatFormatter.concat("from: ", cmd.getFrom(), "（", cmd.getFromNickname(), "）");
        } else {
            fromText = ConcatFormatter.concat("from: ", cmd.getFrom());
        }
        binding.tvCmdFrom.setText(fromText);
        String toText;
        if (!TextUtils.isEmpty(cmd.getToNickname())) {
            toText = ConcatFormatter.concat("to: ", cmd.getTo(), "（", cmd.getToNickname(), "）");
        } else {
            toText = ConcatFormatter.concat("to: ", cmd.getTo());
        }
        binding.tvCmdTo.setText(toText);
        // 根据 direction 显示 SEND（发送）或 RECEIVE（接收）
        String directionText;
        // areEqual is null-safe; SEND and RECEIVE get a Chinese gloss, and any other value is
        // shown as it comes.
        if (Intrinsics.areEqual(cmd.getDirection(), "SEND")) {
            directionText = "direction: SEND（发送）";
        } else if (Intrinsics.areEqual(cmd.getDirection(), "RECEIVE")) {
            directionText = "direction: RECEIVE（接收）";
        } else {
            directionText = ConcatFormatter.concat("direction: ", cmd.getDirection());
        }
        binding.tvCmdDirection.setText(directionText);
        // 格式化消息时间戳
        String timestampText;
        // Only positive values are formatted, with milliseconds, in the device's default time
        // zone. Zero or negative shows the raw number followed by （0）, for example "timestamp:
        // 0（0）".
        if (cmd.getMessageTimestamp() > 0) {
            // A new formatter is built on each bind, so no SimpleDateFormat instance is shared
            // between calls.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            timestampText = dateFormat.format(new Date(cmd.getMessageTimestamp()));
        } else {
            timestampText = "0";
        }
        binding.tvCmdTimestamp.setText("timestamp: " + cmd.getMessageTimestamp() + "（" + timestampText + "）");
        binding.tvCmdConversationId.setText("conversationId: " + cmd.getConversationId());
        
        // 扩展字段标题
        binding.tvCmdExtTitle.setText("扩展字段");
        
        // 绑定扩展字段
        binding.tvCmdCallId.setText("callId: " + cmd.getCallId());
        binding.tvCmdMsgType.setText("msgType: " + cmd.getMsgType());
        // action字段：标签后面的值用红色
        String actionLabel = "action: ";
        // The span starts at the label's length, so for "action: call" the label's 8 characters
        // keep their colour and indices 8 to 12 take the error colour.
        String actionValue = ConcatFormatter.concat(actionLabel, cmd.getAction());
        SpannableString actionSpannable = new SpannableString(actionValue);
        // 设置后面的定义部分为红色
        int actionRedColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.color014_semantic_error);
        actionSpannable.setSpan(new ForegroundColorSpan(actionRedColor), actionLabel.length(), actionValue.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCmdAction.setText(actionSpannable);
        binding.tvCmdCallerDevId.setText("callerDevId: " + cmd.getCallerDevId());
        binding.tvCmdCalleeDevId.setText("calleeDevId: " + cmd.getCalleeDevId());
        // status字段显示格式：status: true（是）或 status: false（否）
        String statusText = "status: " + cmd.getStatus() + "（" + (cmd.getStatus() ? "是" : "否") + "）";
        binding.tvCmdStatus.setText(statusText);
        // 格式化时间戳
        String tsText;
        // Same rule as the message timestamp: only a positive ts is formatted, otherwise the
        // bracket holds 0.
        if (cmd.getTs() > 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            tsText = dateFormat.format(new Date(cmd.getTs()));
        } else {
            tsText = "0";
        }
        binding.tvCmdTs.setText("ts: " + cmd.getTs() + "（" + tsText + "）");
    }

    /**
     * 处理点击事件
     */
    @Override
    public final boolean handleClick(@NonNull MessageChatItemUiEntity item, @NonNull RecyclerView.ViewHolder holder, @NonNull MessageClickCallbacks callbacks, @NonNull CoroutineScope coroutineScope) {
        // Returns true without calling any callback; handleLongClick below behaves the same way.
        return true; // CMD消息暂不支持点击
    }
    
    /**
     * 处理长按事件
     */
    @Override
    public final boolean handleLongClick(@NonNull MessageChatItemUiEntity item, @NonNull RecyclerView.ViewHolder holder, @NonNull MessageClickCallbacks callbacks) {
        return true; // CMD消息暂不支持长按
    }
    
    /**
     * 是否支持长按
     */
    @Override
    public final boolean supportsLongClick() {
        // Reports no long-press support, while handleLongClick still returns true if it is called.
        return false; // CMD消息暂不支持长按
    }
    
    @Override
    public final int getViewType(boolean isMe) {
        // isMe is ignored, so sent and received CMD messages share view type 1019 and the same
        // layout.
        return 1019;
    }
}
