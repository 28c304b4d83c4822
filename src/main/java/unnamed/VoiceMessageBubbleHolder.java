/*
 * Chat bubble holder for voice messages. bindContent clears the bubble, inflates a left or right
 * voice layout by its side flag, and passes that layout's duration text, optional voice-to-text
 * widget and play icon to bindVoiceContent. bindVoiceContent writes the rounded-up duration,
 * decides whether the text widget shows and with what text, layout and loading animation, then
 * configures the play icon. Every bind first removes the widget's pending callback, so one posted
 * by an earlier bind is dropped before a new one is posted.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.entity.huanxinmsg.Msg14VoiceUIEntity;
import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ShapeKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageVoiceTextStateBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.MessageVoicePlayLottieView;
import com.valrera.petpal.ui_feature.business_widget.widget.MessageVoiceTextStateWidget;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentVoiceLeftBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentVoiceRightBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageRightBinding;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class VoiceMessageBubbleHolder extends MessageBubbleViewHolder {
    /**
     * Set at the end of each bindVoiceContent call to the icon just bound; null until the first
     * bind.
     */
    public MessageVoicePlayLottieView voiceIcon;

    public VoiceMessageBubbleHolder(Object obj) {
        super(obj);
    }

    public final void bindVoiceContent(TextView textView, MessageVoiceTextStateWidget messageVoiceTextStateWidget, MessageVoicePlayLottieView messageVoicePlayLottieView, Msg14VoiceUIEntity msg14VoiceUIEntity, boolean z) {
        int i;
        int voiceDurationMs = msg14VoiceUIEntity.getVoiceDurationMs();
        // Duration is shown in whole seconds, rounded up, at least one.
        if (voiceDurationMs <= 0) {
            i = 1;
        } else {
            // E.g. 1500 ms gives (1500 + 999) / 1000 = 2, 1000 ms gives 1; values close to
            // Integer.MAX_VALUE overflow the sum to a negative quotient and fall back to 1.
            i = ((voiceDurationMs + 999) / 1000) > 0 ? ((voiceDurationMs + 999) / 1000) : 1;
        }
        textView.setText(i + "s");
        if (messageVoiceTextStateWidget != null) {
            String voiceText = msg14VoiceUIEntity.getVoiceText();
            VoiceTextStatus voiceTextStatus = msg14VoiceUIEntity.getVoiceTextStatus();
            boolean isVoiceTextVisible = msg14VoiceUIEntity.isVoiceTextVisible();
            // With a widget present, text and status must be non-null; requireNonNull throws
            // NullPointerException before any widget state changes.
            Objects.requireNonNull(voiceText);
            Objects.requireNonNull(voiceTextStatus);
            WidgetMessageVoiceTextStateBinding widgetMessageVoiceTextStateBinding = messageVoiceTextStateWidget.binding;
            // A recycled widget may still have a loading callback from its previous message; it is
            // removed and cleared before anything else.
            Runnable runnable = messageVoiceTextStateWidget.pendingCallback;
            if (runnable != null) {
                messageVoiceTextStateWidget.removeCallbacks(runnable);
            }
            messageVoiceTextStateWidget.pendingCallback = null;
            boolean z2 = true;
            // The widget is hidden when text is turned off, the status is NONE or EMPTY, or
            // SUCCESS carries only blank text; every other status, including LOADING and failures,
            // shows it.
            if (!isVoiceTextVisible || voiceTextStatus == VoiceTextStatus.NONE || voiceTextStatus == VoiceTextStatus.EMPTY || (voiceTextStatus == VoiceTextStatus.SUCCESS && StringUtils.isBlank(voiceText))) {
                z2 = false;
            }
            messageVoiceTextStateWidget.setVisibility(z2 ? View.VISIBLE : View.GONE);
            if (messageVoiceTextStateWidget.getVisibility() == View.VISIBLE) {
                String text;
                switch (voiceTextStatus) {
                    case LOADING:
                        // One to three dots from the widget's state counter, clamped to 1..3.
                        text = kotlin.text.StringsKt.repeat(".", kotlin.ranges.RangesKt.coerceIn(messageVoiceTextStateWidget.state, 1, 3));
                        break;
                    case EMPTY:
                        text = "\u672a\u8bc6\u522b\u51fa\u6587\u5b57";
                        break;
                    case SUCCESS:
                        text = voiceText;
                        break;
                    case NONE:
                        text = "";
                        break;
                    default:
                        text = "\u8bed\u97f3\u8f6c\u6587\u672c\u5931\u8d25";
                        break;
                }
                widgetMessageVoiceTextStateBinding.tvContent.setText(text);
                widgetMessageVoiceTextStateBinding.tvContent.setGravity(voiceTextStatus == VoiceTextStatus.SUCCESS ? 8388627 : 17);
                // SUCCESS text may wrap to any number of lines and gets 12dp side padding; other
                // statuses stay on one line with 16dp; vertical padding is 8dp for both.
                widgetMessageVoiceTextStateBinding.tvContent.setSingleLine(voiceTextStatus != VoiceTextStatus.SUCCESS);
                widgetMessageVoiceTextStateBinding.tvContent.setMaxLines(voiceTextStatus == VoiceTextStatus.SUCCESS ? Integer.MAX_VALUE : 1);
                int dpToPx = messageVoiceTextStateWidget.dpToPx(voiceTextStatus != VoiceTextStatus.SUCCESS ? 16 : 12);
                widgetMessageVoiceTextStateBinding.tvContent.setPadding(dpToPx, messageVoiceTextStateWidget.dpToPx(8), dpToPx, messageVoiceTextStateWidget.dpToPx(8));
                // While loading, keep room for the full "..." so the bubble does not jump.
                widgetMessageVoiceTextStateBinding.tvContent.setMinWidth(voiceTextStatus != VoiceTextStatus.LOADING ? 0 : (int) (float) Math.ceil(widgetMessageVoiceTextStateBinding.tvContent.getPaint().measureText("...")) + widgetMessageVoiceTextStateBinding.tvContent.getPaddingLeft() + widgetMessageVoiceTextStateBinding.tvContent.getPaddingRight());
                // Loading restarts the counter at 1, shows a single dot and posts TaskRunnable
                // after 450 ms, keeping it in pendingCallback so the next bind can remove it.
                if (voiceTextStatus == VoiceTextStatus.LOADING) {
                    messageVoiceTextStateWidget.state = 1;
                    widgetMessageVoiceTextStateBinding.tvContent.setText(kotlin.text.StringsKt.repeat(".", kotlin.ranges.RangesKt.coerceIn(1, 1, 3)));
                    TaskRunnable taskRunnable = new TaskRunnable(messageVoiceTextStateWidget, 23);
                    messageVoiceTextStateWidget.pendingCallback = taskRunnable;
                    messageVoiceTextStateWidget.postDelayed(taskRunnable, 450L);
                }
            }
        }
        // z is the side flag from bindContent: true for the left layout, false for the right.
        messageVoicePlayLottieView.setDirection(z);
        messageVoicePlayLottieView.setAnimating(msg14VoiceUIEntity.isVoicePlaying());
        // Passes the duration plus 5000 ms as the maximum play time, e.g. 3000 ms audio gives
        // 8000.
        messageVoicePlayLottieView.setMaxPlayTimeMs(msg14VoiceUIEntity.getVoiceDurationMs() + 5000L);
        this.voiceIcon = messageVoicePlayLottieView;
    }

    @Override
    public final void bindContent(ViewGroup viewGroup, MessageChatItemUiEntity messageChatItemUiEntity, Function2 suspendFunction2, boolean z) {
        // The card is made transparent and its style cleared; the right layout gets its own
        // rounded background further down.
        CardView bubbleCard = getBubbleCard();
        if (bubbleCard != null) {
            bubbleCard.setCardBackgroundColor(0);
        }
        MessageBubbleViewHolder.clearCardStyle(this);
        // Old content is removed first so rebinding a recycled holder does not stack voice
        // layouts.
        viewGroup.removeAllViews();
        Msg14VoiceUIEntity extVoice = messageChatItemUiEntity.getExtVoice();
        // The left path takes its text widget from the left layout itself and never touches
        // rightBinding.
        if (z) {
            ItemMessageContentVoiceLeftBinding inflate = ItemMessageContentVoiceLeftBinding.inflate(MessageBubbleViewHolder.createInflater(viewGroup), viewGroup, true);
            Objects.requireNonNull(inflate);
            bindVoiceContent(inflate.tvVoiceLeftContent, inflate.widgetVoiceLeftTextState, inflate.voiceLeftIcon, extVoice, true);
            return;
        }
        FrameLayout frameLayout;
        ItemMessageRightBinding itemMessageRightBinding = this.rightBinding;
        // The right sub content container is emptied and hidden first; it is shown again below
        // only when rightBinding and the container exist.
        if (itemMessageRightBinding != null && (frameLayout = itemMessageRightBinding.flRightSubContentContainer) != null) {
            frameLayout.removeAllViews();
        }
        FrameLayout frameLayout3;
        ItemMessageRightBinding itemMessageRightBinding2 = this.rightBinding;
        if (itemMessageRightBinding2 != null && (frameLayout3 = itemMessageRightBinding2.flRightSubContentContainer) != null) {
            frameLayout3.setVisibility(View.GONE);
        }
        ItemMessageContentVoiceRightBinding inflate2 = ItemMessageContentVoiceRightBinding.inflate(MessageBubbleViewHolder.createInflater(viewGroup), viewGroup, true);
        Objects.requireNonNull(inflate2);
        // The rounded 12f background in the right-bubble chat color is set only if the view with
        // this id is found.
        View findViewById = inflate2.getRoot().findViewById(com.valrera.petpal.ui_feature.message.R.id.ll_voice_right_bubble);
        if (findViewById != null) {
            findViewById.setBackground(ShapeKt.createRoundedSolidDrawable(inflate2.getRoot().getContext(), ContextCompat.getColor(inflate2.getRoot().getContext(), R.color.color113_semantic_message_chat_right_bg), 12.0f));
        }
        TextView textView = inflate2.tvVoiceRightContent;
        ItemMessageRightBinding itemMessageRightBinding3 = this.rightBinding;
        MessageVoiceTextStateWidget messageVoiceTextStateWidget = null;
        FrameLayout frameLayout4;
        // The voice-to-text widget lives in the sub content container and is reused when present.
        if (itemMessageRightBinding3 != null && (frameLayout4 = itemMessageRightBinding3.flRightSubContentContainer) != null) {
            frameLayout4.setVisibility(View.VISIBLE);
            View childAt = frameLayout4.getChildAt(0);
            if (childAt instanceof MessageVoiceTextStateWidget) {
                messageVoiceTextStateWidget = (MessageVoiceTextStateWidget) childAt;
            }
            if (messageVoiceTextStateWidget == null) {
                messageVoiceTextStateWidget = new MessageVoiceTextStateWidget(Objects.requireNonNull(frameLayout4.getContext()), null, 6, 0);
                // Gravity.END puts the widget on the end side of the container.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.END;
                frameLayout4.addView(messageVoiceTextStateWidget, layoutParams);
            }
        }
        // The widget stays null when rightBinding or its container is missing, and
        // bindVoiceContent then skips the text part.
        bindVoiceContent(textView, messageVoiceTextStateWidget, inflate2.voiceRightIcon, extVoice, false);
    }
}
