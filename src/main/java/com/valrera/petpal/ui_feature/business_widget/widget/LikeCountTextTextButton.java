/*
 * Configures the inherited number-and-label button with a fixed label, a starting count of "0",
 * and fixed colors and text sizes. Counts set later, either as an int or a String, are wrapped in
 * a bold tag and parsed as HTML before being passed to the number text.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.TextTextButton;

public final class LikeCountTextTextButton extends TextTextButton {
    public LikeCountTextTextButton(Context context) {
        this(context, null, 6, 0);
    }

    public LikeCountTextTextButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public LikeCountTextTextButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setLabelText("获赞");
        setUserOrientation(0);
        // The initial "0" is set as plain text. Only the setLikeCount overloads apply bold.
        setNumberText("0");
        setNumberTextColor(ContextCompat.getColor(context, R.color.color016_semantic_text_primary));
        setNumberTextSize(20.0f);
        setLabelTextColor(ContextCompat.getColor(context, R.color.color020_semantic_text_secondary));
        setLabelTextSize(12.0f);
    }

    // Bit 2 of mask drops the attribute set; the style attribute always falls back to 0.
    public LikeCountTextTextButton(Context context, AttributeSet attributeSet, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    private final void setBoldNumberText(String text) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY. The result is a Spanned with a bold span, so 128
        // displays as a bold "128".
        Spanned fromHtml = Html.fromHtml("<b>" + text + "</b>", 0);
        setNumberText(fromHtml);
    }

    public final String getLikeCount() {
        // The count is read back through the inherited number getter rather than from a field of
        // this class.
        return getNumberText();
    }

    public final void setLikeCount(int value) {
        // The int is formatted with String.valueOf, so 1024 shows as "1024" with no abbreviation.
        setBoldNumberText(String.valueOf(value));
    }

    public final void setLikeCount(String value) {
        setBoldNumberText(value);
    }
}
