/*
 * Sets up the shared label-and-number button as a fan counter: a fixed label, a starting number
 * "0", and separate colours and sizes for number and label. The count can be set as an int or a
 * string. Either way it is wrapped in an HTML bold tag and parsed, so the number is shown in bold.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.TextTextButton;

public final class FansCountTextTextButton extends TextTextButton {
    public FansCountTextTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLabelText("粉丝");
        setUserOrientation(0);
        setNumberText("0");
        // The number uses the primary text colour at size 20 and the label the secondary colour at
        // size 12, so the number stands out.
        setNumberTextColor(ContextCompat.getColor(context, R.color.color016_semantic_text_primary));
        setNumberTextSize(20.0f);
        setLabelTextColor(ContextCompat.getColor(context, R.color.color020_semantic_text_secondary));
        setLabelTextSize(12.0f);
    }

    private final void setBoldNumberText(String string) {
        // Mode 0 is Html.FROM_HTML_MODE_LEGACY. For example, setFansCount(12) parses "<b>12</b>"
        // into a Spanned that is bold across the whole value.
        Spanned fromHtml = Html.fromHtml("<b>" + string + "</b>", 0);
        setNumberText(fromHtml);
    }

    public final String getFansCount() {
        return getNumberText();
    }

    public final void setFansCount(int value) {
        // The int is turned into its decimal string first, then goes through the same bold path as
        // the String overload.
        setBoldNumberText(String.valueOf(value));
    }

    public final void setFansCount(String value) {
        setBoldNumberText(value);
    }

    public FansCountTextTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of flags replaces the attribute set with null.
    public FansCountTextTextButton(Context context, AttributeSet attrs, int flags, int marker) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public FansCountTextTextButton(Context context) {
        this(context, null, 6, 0);
    }
}
