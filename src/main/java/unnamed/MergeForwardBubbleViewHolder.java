/*
 * Draws a merge-forward message as a card in the bubble's content host. bindContent clears the
 * host and makes the bubble card white. It then builds a MergeForwardBubbleCardView with a white
 * background from ShapeKt, sets its title, summary and footer, and adds it as the host's only
 * child.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.os.fast.ShapeKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMergeForwardBubbleCardBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.mergeforward.MergeForwardBubbleCardView;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class MergeForwardBubbleViewHolder extends MessageBubbleViewHolder {
    public MergeForwardBubbleViewHolder(Object obj) {
        super(obj);
    }

    @Override
    public final void bindContent(ViewGroup container, MessageChatItemUiEntity message, Function2 imageLoader, boolean isLeft) {
        // Clearing first keeps repeated binds on the same host from stacking cards.
        container.removeAllViews();
        CardView cardViewBubbleCard = getBubbleCard();
        if (cardViewBubbleCard != null) {
            cardViewBubbleCard.setCardBackgroundColor(-1);
        }
        MergeForwardBubbleCardView mergeForwardBubbleCardView = new MergeForwardBubbleCardView(Objects.requireNonNull(container.getContext()), null, 6, 0);
        String strA = message.getExtMergeForward().getTitle();
        // A blank title falls back to the same fixed text the footer uses.
        if (StringUtils.isBlank(strA)) {
            strA = "聊天记录";
        }
        String strA2 = message.getExtMergeForward().getSummary();
        // A blank summary falls back to the compatible text, which is not checked again and goes
        // through StringUtils.trim before display.
        if (StringUtils.isBlank(strA2)) {
            strA2 = message.getExtMergeForward().getCompatibleText();
        }
        WidgetMergeForwardBubbleCardBinding widgetMergeForwardBubbleCardBinding = mergeForwardBubbleCardView.binding;
        View root = widgetMergeForwardBubbleCardBinding.getRoot();
        Context context = root.getContext();
        // -1 is opaque white as an Android color int, matching the card color set above.
        root.setBackground(ShapeKt.createRoundedRectangleDrawable(context, -1, 12.0f));
        widgetMergeForwardBubbleCardBinding.tvTitle.setText(strA);
        widgetMergeForwardBubbleCardBinding.tvSummary.setText(StringUtils.trim(strA2).toString());
        widgetMergeForwardBubbleCardBinding.tvFooter.setText("聊天记录");
        container.addView(mergeForwardBubbleCardView);
    }
}
