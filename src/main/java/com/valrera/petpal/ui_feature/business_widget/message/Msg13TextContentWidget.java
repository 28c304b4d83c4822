/*
 * Shows a message's text in one TextView with emoji rendered. When a click handler is given and
 * the text has a web URL, the URLs become colored tappable spans. bindContent takes one of three
 * paths: blank text hides and resets the view; text without a URL or without a handler is
 * emoji-rendered with a touch listener that gets no URL callback; other text is built as HTML,
 * parsed into spans, recolored and emoji-rendered with a listener that gets onUrlClick. The emoji
 * renderer comes from emojiActionLazy and is fetched on each render.
 */
package com.valrera.petpal.ui_feature.business_widget.message;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.domain.emoji.IEmojiAction;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.TextUrlFastFunc;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageTextContentBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ColoredUrlSpan;
import unnamed.ContentTouchListener;
import unnamed.DependencyProvider;
import unnamed.DispatchingFunction0;
import unnamed.FunctionDispatcher;
import unnamed.IntHolder;
import unnamed.LazyValue;
import unnamed.LinkSpanAppender;
import unnamed.LinkUrlLookup;
import unnamed.LongPressCallback;
import unnamed.StringUtils;
import unnamed.TextContentWidgetCompanion;
import kotlin.text.StringsKt;
import unnamed.WidgetLongPressAction;

/** 消息正文 */
public final class Msg13TextContentWidget extends FrameLayout {

    public static final TextContentWidgetCompanion Companion = new TextContentWidgetCompanion();

    public final WidgetMessageTextContentBinding binding;
    /**
     * Source of the IEmojiAction that both rendering paths use; it is read only through
     * getEmojiAction.
     */
    public final LazyValue emojiActionLazy;

    public Msg13TextContentWidget(Context context) {
        this(context, null, 0);
    }

    public Msg13TextContentWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Msg13TextContentWidget(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding =
                WidgetMessageTextContentBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        true);
        emojiActionLazy = new LazyValue(new DependencyProvider(context, 3));
    }

    private IEmojiAction getEmojiAction() {
        return (IEmojiAction) emojiActionLazy.getValue();
    }

    public void bindContent(
            String text,
            int textColor,
            Function1 onUrlClick,
            WidgetLongPressAction longPressAction,
            DispatchingFunction0 singleTapAction,
            boolean isDark,
            Function0 longPressHandler) {
        // The color is set before the blank check, so even a hidden view keeps the last color
        // passed in.
        binding.tvContentText.setTextColor(textColor);
        if (StringUtils.isBlank(text)) {
            // Text, movement method and touch listener are all cleared so nothing from an earlier
            // bind stays active on the hidden view.
            binding.tvContentText.setVisibility(View.GONE);
            binding.tvContentText.setText("");
            binding.tvContentText.setMovementMethod(null);
            binding.tvContentText.setOnTouchListener(null);
            return;
        }
        binding.tvContentText.setVisibility(View.VISIBLE);
        // A null handler skips URL detection entirely, so links in the text stay plain.
        if (onUrlClick == null || !TextUrlFastFunc.INSTANCE.hasWebUrl(text)) {
            binding.tvContentText.setText(getEmojiAction().render(text, 20.0F));
            binding.tvContentText.setMovementMethod(null);
            // With no movement method and a zero highlight color, taps and long presses are left
            // to the custom touch listener.
            binding.tvContentText.setHighlightColor(0);
            binding.tvContentText.setOnTouchListener(
                    new ContentTouchListener(
                            Objects.requireNonNull(binding.tvContentText),
                            new FunctionDispatcher(25),
                            null,
                            longPressAction,
                            singleTapAction,
                            new LongPressCallback(longPressHandler, 2)));
            return;
        }
        int color = ContextCompat.getColor(getContext(), R.color.color015_semantic_primary);
        StringBuilder html = new StringBuilder();
        // The appender fills this in during the URL walk; afterwards its value is the index where
        // the unlinked tail of the text begins.
        IntHolder endIndex = new IntHolder();
        TextUrlFastFunc.INSTANCE.forEachWebUrl(
                text, new LinkSpanAppender(endIndex, text, html));
        // Escaped so characters like < or & in plain text are not read as markup; newlines become
        // <br>, e.g. "a<b\nc" becomes "a&lt;b<br>c".
        String plainTextTail = TextUtils.htmlEncode(text.substring(endIndex.value));
        String convertedTail = StringsKt.replace(plainTextTail, "\n", "<br>", false);
        html.append(convertedTail);
        // Any URLSpan in the parsed result comes from markup the appender wrote, since the tail
        // was escaped and cannot add tags.
        Spanned fromHtml = Html.fromHtml(html.toString(), 63);
        // A mutable copy is needed so spans can be removed and replaced.
        SpannableStringBuilder spannable = new SpannableStringBuilder(fromHtml);
        Object[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        // Each span is swapped in place: a URLSpan over 4..20 is removed and a ColoredUrlSpan with
        // the same URL, flags and range 4..20 is added, using the primary color and isDark.
        for (Object span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);
            spannable.removeSpan(span);
            String url = ((URLSpan) span).getURL();
            spannable.setSpan(new ColoredUrlSpan(Objects.requireNonNull(url), color, isDark), start, end, flags);
        }
        // Rendering runs last, on the text that already holds the recolored spans.
        binding.tvContentText.setText(getEmojiAction().render(spannable, 20.0F));
        binding.tvContentText.setMovementMethod(null);
        binding.tvContentText.setHighlightColor(0);
        // Unlike the plain path, this listener gets onUrlClick and a LinkUrlLookup bound to this
        // widget.
        binding.tvContentText.setOnTouchListener(
                new ContentTouchListener(
                        Objects.requireNonNull(binding.tvContentText),
                        new LinkUrlLookup(this, 10),
                        onUrlClick,
                        longPressAction,
                        singleTapAction,
                        new LongPressCallback(longPressHandler, 1)));
    }

    /**
     * This limits only the text view; the width of the FrameLayout itself is not set here.
     */
    public void setContentMaxWidth(int maxWidth) {
        binding.tvContentText.setMaxWidth(maxWidth);
    }
}
