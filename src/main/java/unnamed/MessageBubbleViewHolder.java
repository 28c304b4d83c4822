/*
 * Base holder for chat message rows that arrive as either a left or a right binding. The
 * constructor takes the root view from whichever binding it gets and records the side. bind then
 * fills the time, avatar, quote area and, through the abstract bindContent, the message body for
 * that side, and it shows the sender row and role tag only on the left in group chats. bindQuote
 * picks a QuoteMessageBinder by the quoted message's type and aligns its view to the bubble's
 * side. getBubbleCard and clearCardStyle give subclasses the card behind the bubble and a way to
 * reset it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemWithRecallUiEntity;
import com.valrera.petpal.ui_feature.business_widget.message.MessageContentMaxWidthWidget;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageLeftBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteTextBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageRightBinding;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageBubbleViewHolder extends MessageViewHolder {
    /**
     * The binding as given. Once construction succeeds, exactly one of leftBinding and
     * rightBinding is non-null, because rootOf rejects every other type.
     */
    public final Object binding;
    public final ItemMessageLeftBinding leftBinding;
    public final ItemMessageRightBinding rightBinding;
    /**
     * True exactly when the left binding is present; bind, getBubbleCard and quote alignment
     * branch on it.
     */
    public final boolean isLeft;

    /**
     * rootOf runs inside the super call, before any field is set, because the parent needs the
     * root view.
     */
    public MessageBubbleViewHolder(Object obj) {
        super(rootOf(obj));
        this.binding = obj;
        this.leftBinding = obj instanceof ItemMessageLeftBinding ? (ItemMessageLeftBinding) obj : null;
        this.rightBinding = obj instanceof ItemMessageRightBinding ? (ItemMessageRightBinding) obj : null;
        this.isLeft = this.leftBinding != null;
    }

    private static FrameLayout rootOf(Object binding) {
        if (binding instanceof ItemMessageLeftBinding) {
            return ((ItemMessageLeftBinding) binding).getRoot();
        }
        if (binding instanceof ItemMessageRightBinding) {
            return ((ItemMessageRightBinding) binding).getRoot();
        }
        // If fail returns, throw null still ends construction with a NullPointerException. A null
        // binding fails earlier, at getClass.
        AppLogger.fail("Unsupported binding type: " + binding.getClass().getName());
        throw null;
    }

    /**
     * Builds an inflater from the parent's context; bindQuote uses it for the recalled-quote text
     * view.
     */
    public static LayoutInflater createInflater(ViewGroup parent) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        return layoutInflaterFrom;
    }

    /**
     * Resets the card to transparent, flat, without compat padding and at wrap-content size, and
     * does nothing when the holder has no card. Each setter has its own try block, so an exception
     * from one does not skip the ones after it.
     */
    public static void clearCardStyle(MessageBubbleViewHolder holder) {
        CardView cardViewBubbleCard = holder.getBubbleCard();
        if (cardViewBubbleCard != null) {
            try {
                // Color 0 is fully transparent.
                cardViewBubbleCard.setCardBackgroundColor(0);
            } catch (Exception e) {
            }
            try {
                cardViewBubbleCard.setCardElevation(0.0f);
            } catch (Exception e2) {
            }
            try {
                cardViewBubbleCard.setPreventCornerOverlap(false);
            } catch (Exception e3) {
            }
            try {
                cardViewBubbleCard.setUseCompatPadding(false);
            } catch (Exception e4) {
            }
            ViewGroup.LayoutParams layoutParams = cardViewBubbleCard.getLayoutParams();
            if (layoutParams != null) {
                // setLayoutParams is called again so the new size is applied.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                cardViewBubbleCard.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Both sides bind time, avatar, quote and content in that order; only the left side adds the
     * sender row and role tag.
     */
    public final void bind(MessageChatItemUiEntity message, Function2 imageLoader, boolean isGroupChat) {
        if (this.isLeft) {
            ItemMessageLeftBinding itemMessageLeftBinding = this.leftBinding;
            if (itemMessageLeftBinding != null) {
                TextView tvLeftTime = itemMessageLeftBinding.tvLeftTime;
                MessageViewHolder.bindTime(tvLeftTime, message);
                View layoutLeftSender = itemMessageLeftBinding.layoutLeftSender;
                TextView tvLeftSenderName = itemMessageLeftBinding.tvLeftSenderName;
                String senderName = message.getSenderName();
                if (!isGroupChat || StringUtils.isBlank(senderName)) {
                    // The sender row is hidden outside group chats or when the name is blank.
                    layoutLeftSender.setVisibility(View.GONE);
                } else {
                    tvLeftSenderName.setText(senderName);
                    tvLeftSenderName.setVisibility(View.VISIBLE);
                    layoutLeftSender.setVisibility(View.VISIBLE);
                }
                TextView tvLeftGroupOwnerTag = itemMessageLeftBinding.tvLeftGroupOwnerTag;
                String senderRole = message.getSenderRole();
                // A missing tag view is skipped, so layouts without it still bind.
                if (tvLeftGroupOwnerTag != null) {
                    // For example, a message that has a role is still hidden outside a group chat.
                    if (!isGroupChat || senderRole == null || StringUtils.isBlank(senderRole)) {
                        tvLeftGroupOwnerTag.setVisibility(View.GONE);
                    } else {
                        tvLeftGroupOwnerTag.setVisibility(View.VISIBLE);
                        tvLeftGroupOwnerTag.setText(senderRole);
                    }
                }
                ShapeableImageView ivLeftAvatar = itemMessageLeftBinding.ivLeftAvatar;
                MessageViewHolder.bindAvatar(ivLeftAvatar, message.getSenderAvatar(), imageLoader);
                FrameLayout flLeftQuoteContainer = itemMessageLeftBinding.flLeftQuoteContainer;
                bindQuote(flLeftQuoteContainer, message, imageLoader);
                MessageContentMaxWidthWidget flLeftContentContainer = itemMessageLeftBinding.flLeftContentContainer;
                FrameLayout flContentHost = flLeftContentContainer.binding.flContentHost;
                // true tells the subclass that the content sits on the left.
                bindContent(flContentHost, message, imageLoader, true);
                return;
            }
            return;
        }
        ItemMessageRightBinding itemMessageRightBinding = this.rightBinding;
        if (itemMessageRightBinding != null) {
            TextView tvRightTime = itemMessageRightBinding.tvRightTime;
            MessageViewHolder.bindTime(tvRightTime, message);
            ShapeableImageView ivRightAvatar = itemMessageRightBinding.ivRightAvatar;
            MessageViewHolder.bindAvatar(ivRightAvatar, message.getSenderAvatar(), imageLoader);
            FrameLayout flRightQuoteContainer = itemMessageRightBinding.flRightQuoteContainer;
            bindQuote(flRightQuoteContainer, message, imageLoader);
            MessageContentMaxWidthWidget flRightContentContainer = itemMessageRightBinding.flRightContentContainer;
            FrameLayout flContentHost2 = flRightContentContainer.binding.flContentHost;
            bindContent(flContentHost2, message, imageLoader, false);
        }
    }

    public abstract void bindContent(ViewGroup container, MessageChatItemUiEntity message, Function2 imageLoader, boolean isLeft);

    /**
     * Sets the container to GONE for a missing or invisible quote, a missing quoted message, or a
     * blank message id. A recalled quote shows fixed text instead, and that check comes before the
     * quoted message is read.
     */
    public final void bindQuote(ViewGroup container, MessageChatItemUiEntity message, Function2 imageLoader) {
        MessageChatItemWithRecallUiEntity quote = message.getQuote();
        if (quote == null) {
            container.setVisibility(View.GONE);
            return;
        }
        if (!quote.isVisible()) {
            container.setVisibility(View.GONE);
            return;
        }
        // areEqual with TRUE treats a null recall flag as not recalled.
        if (Intrinsics.areEqual(quote.isRecall(), Boolean.TRUE)) {
            container.removeAllViews();
            // Inflating with attach set to true makes the text view the container's only child,
            // after removeAllViews has cleared the old ones.
            ItemMessageQuoteTextBinding itemMessageQuoteTextBindingInflate = ItemMessageQuoteTextBinding.inflate(createInflater(container), container, true);
            itemMessageQuoteTextBindingInflate.tvQuoteText.setText("引用消息已撤回");
            container.setVisibility(View.VISIBLE);
            return;
        }
        MessageChatItemUiEntity quotedMessage = quote.getMessage();
        if (quotedMessage == null) {
            container.setVisibility(View.GONE);
            return;
        }
        HxMessageContentType type = quotedMessage.getType();
        QuoteMessageBinder quoteMessageBinder;
        // Each quoted content type picks a binder variant number; any type not listed here uses
        // variant 1.
        switch (type) {
            case IMAGE:
                quoteMessageBinder = new QuoteMessageBinder(0);
                break;
            case VOICE:
                quoteMessageBinder = new QuoteMessageBinder(2);
                break;
            case FILE:
                quoteMessageBinder = new QuoteMessageBinder(3);
                break;
            case FEED_CARD:
                quoteMessageBinder = new QuoteMessageBinder(4);
                break;
            case USER_CARD:
                quoteMessageBinder = new QuoteMessageBinder(5);
                break;
            case WIKI:
                quoteMessageBinder = new QuoteMessageBinder(6);
                break;
            case WORK:
                quoteMessageBinder = new QuoteMessageBinder(7);
                break;
            case GOODS:
                quoteMessageBinder = new QuoteMessageBinder(8);
                break;
            case MERGE_FORWARD:
                quoteMessageBinder = new QuoteMessageBinder(9);
                break;
            default:
                quoteMessageBinder = new QuoteMessageBinder(1);
                break;
        }
        // The binder is already built, but a blank id hides the quote before the binder is used.
        if (StringUtils.isBlank(quotedMessage.getHxMessageId())) {
            container.setVisibility(View.GONE);
            return;
        }
        // Clearing first makes the binder's view child 0, which the alignment step below reads.
        container.removeAllViews();
        quoteMessageBinder.bindItem(container, quotedMessage, imageLoader);
        View childAt = container.getChildAt(0);
        if (childAt != null) {
            // 8388611 is Gravity.START and 8388613 is Gravity.END, so the quote sits on the same
            // edge as its bubble.
            int i = this.isLeft ? 8388611 : 8388613;
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            FrameLayout.LayoutParams layoutParams2 = null;
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
            }
            // Params of any other type are replaced by new wrap-content ones, so any size they
            // held is dropped.
            if (layoutParams2 == null) {
                layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
            layoutParams2.gravity = i;
            childAt.setLayoutParams(layoutParams2);
        }
        // The container is shown only after binding and alignment finish.
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the card for this holder's side, or null when that side's binding is absent; callers
     * check for null.
     */
    public final CardView getBubbleCard() {
        if (this.isLeft) {
            ItemMessageLeftBinding itemMessageLeftBinding = this.leftBinding;
            if (itemMessageLeftBinding != null) {
                return itemMessageLeftBinding.cardLeftBubble;
            }
            return null;
        }
        ItemMessageRightBinding itemMessageRightBinding = this.rightBinding;
        if (itemMessageRightBinding != null) {
            return itemMessageRightBinding.cardRightBubble;
        }
        return null;
    }
}
