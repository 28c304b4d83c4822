package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.entity.huanxinmsg.Msg13LinkPreviewUIEntity;
import com.valrera.petpal.core.entity.huanxinmsg.Msg13TextUIEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.os.fast.ViewFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageLinkPreviewBinding;
import com.valrera.petpal.ui_feature.business_widget.message.Msg13LinkPreviewWidget;
import com.valrera.petpal.ui_feature.business_widget.message.Msg13TextMessageWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat list's text bubble (MessageViewType.TEXT_LEFT / TEXT_RIGHT, MessageTypeStrategy kind 3). Its content is a
 * Msg13TextMessageWidget: the message text (Msg13TextContentWidget) and, when the text has one, the link preview card
 * (Msg13LinkPreviewWidget). MessageTypeStrategy binds it with a click action for the preview card and installs the
 * double-tap action on the widget (onTextDoubleClick / textWidget). Written from those callers (the class existed
 * nowhere in the tree).
 */
public final class TextMessageViewHolder extends MessageBubbleViewHolder {
    /** The widget of the last bind; null until the first bind. */
    public Msg13TextMessageWidget textWidget;
    /** Double-tap action for the text; handed to every widget this holder binds. Null until one is installed. */
    public Function0 onTextDoubleClick;
    /** Click action of the link preview card for the bind in progress; null leaves the card without a listener. */
    private Function1 linkPreviewClick;

    public TextMessageViewHolder(Object obj) {
        super(obj);
    }

    /**
     * The bubble bind with the link preview card's click action (MessageTypeStrategy passes a MessageClickAction;
     * a null action binds the same without a listener on the card).
     */
    public final void bind(MessageChatItemUiEntity message, Function2 imageLoader, boolean isGroupChat, Function1 onLinkPreviewClick) {
        this.linkPreviewClick = onLinkPreviewClick;
        bind(message, imageLoader, isGroupChat);
    }

    @Override
    public final void bindContent(ViewGroup viewGroup, MessageChatItemUiEntity message, Function2 imageLoader, boolean isLeft) {
        // Clearing first keeps a reused holder from stacking one widget per bind.
        viewGroup.removeAllViews();
        Msg13TextMessageWidget widget = new Msg13TextMessageWidget(viewGroup.getContext());
        viewGroup.addView(widget);
        this.textWidget = widget;
        widget.setOnTextDoubleClick(this.onTextDoubleClick);
        Msg13TextUIEntity text = message.getExtText();
        int textColor = ContextCompat.getColor(viewGroup.getContext(), isLeft
                ? com.valrera.petpal.core.resource.R.color.color276_msg13_left_text
                : com.valrera.petpal.core.resource.R.color.color277_msg13_right_text);
        // No URL listener: the text is rendered with emoji and without link spans (so the dark-link flag, set for
        // right bubbles, changes nothing). A double tap on the text runs the widget's double-click listener
        // (WidgetLongPressAction kind 0).
        widget.binding.widgetTextContent.bindContent(text.getText(), textColor, null,
                new WidgetLongPressAction(widget, 0), null, !isLeft, null);
        Msg13LinkPreviewWidget previewWidget = widget.binding.widgetLinkPreview;
        Msg13LinkPreviewUIEntity preview = text.getLinkPreview();
        // The card shows only for a preview with a URL.
        if (preview == null || StringUtils.isBlank(preview.getUrl())) {
            previewWidget.setVisibility(View.GONE);
            previewWidget.setOnClickListener(null);
            return;
        }
        previewWidget.setVisibility(View.VISIBLE);
        WidgetMessageLinkPreviewBinding previewBinding = previewWidget.binding;
        previewBinding.tvLinkPreviewTitle.setText(preview.getTitle());
        previewBinding.tvLinkPreviewDesc.setText(preview.getDesc());
        imageLoader.invoke(previewBinding.ivLinkPreviewImage, preview.getImage());
        if (this.linkPreviewClick != null) {
            // 1000 ms is setClickDebounce's default debounce time.
            ViewFastFuncKt.setClickDebounce(previewWidget, 1000L, this.linkPreviewClick);
        } else {
            previewWidget.setOnClickListener(null);
        }
    }
}
