/*
 * Card showing a title and a content line, inflated from a layout into this FrameLayout on a
 * rounded background. Setters pass straight to the two TextViews. Setting content also posts a
 * check that turns on a repeating marquee only when the text is wider than the content view, run
 * after layout so its width is known.
 */
package com.valrera.petpal.os.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrera.petpal.os.R;

public final class PetAttributeCard extends FrameLayout {

    private TextView contentText;

    private TextView titleText;

    public PetAttributeCard(Context context) {
        this(context, null, 0);
    }

    // Scrolls the content only when it is wider than the view.
    private static void applyMarquee(PetAttributeCard petAttributeCard, String content) {
        TextView textView = petAttributeCard.contentText;
        // Compares the text's drawn width with the view width; a repeat limit of -1 scrolls
        // forever, and selecting the view is what starts a TextView marquee.
        float measureText = textView.getPaint().measureText(content);
        if (measureText > textView.getWidth()) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(-1);
            textView.setSingleLine(true);
            textView.setSelected(true);
            return;
        }
        textView.setEllipsize(null);
        textView.setSingleLine(false);
        textView.setSelected(false);
    }

    private final void initView() {
        setBackgroundResource(R.drawable.shape_rounded_rectangle01);
        // Attaching to this view puts the layout's children inside the card, so the lookups below
        // must come after the inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_info_card, this, true);
        View titleView = findViewById(R.id.title_text);
        this.titleText = (TextView) titleView;
        View contentView = findViewById(R.id.content_text);
        this.contentText = (TextView) contentView;
    }

    private final void updateMarquee(String str) {
        // Posted so it runs after the pending layout pass; before layout the view reports width 0
        // and any non-empty text would count as too wide.
        this.contentText.post(() -> applyMarquee(this, str));
    }

    public final String getContent() {
        return this.contentText.getText().toString();
    }

    public final String getTitle() {
        return this.titleText.getText().toString();
    }

    /**
     * Reads the ellipsize mode, so it reflects both setMarqueeEnabled and the automatic width
     * check.
     */
    public final boolean isMarqueeEnabled() {
        return this.contentText.getEllipsize() == TextUtils.TruncateAt.MARQUEE;
    }

    public final void setContent(String content) {
        this.contentText.setText(content);
        updateMarquee(content);
    }

    public final void setContentColor(int color) {
        this.contentText.setTextColor(color);
    }

    public final void setContentTextSize(float size) {
        this.contentText.setTextSize(size);
    }

    public final void setInfo(String title, String content) {
        setTitle(title);
        setContent(content);
    }

    /**
     * Forces the mode without measuring; a later setContent replaces it with the width-based
     * choice.
     */
    public final void setMarqueeEnabled(boolean enabled) {
        TextView textView = this.contentText;
        if (enabled) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(-1);
            textView.setSingleLine(true);
            textView.setSelected(true);
            return;
        }
        textView.setEllipsize(null);
        textView.setSingleLine(false);
        textView.setSelected(false);
    }

    public final void setTitle(String title) {
        this.titleText.setText(title);
    }

    public final void setTitleColor(int color) {
        this.titleText.setTextColor(color);
    }

    public final void setTitleTextSize(float size) {
        this.titleText.setTextSize(size);
    }

    public PetAttributeCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * All constructors end here, so both TextViews exist before any setter can be called.
     */
    public PetAttributeCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }
}
