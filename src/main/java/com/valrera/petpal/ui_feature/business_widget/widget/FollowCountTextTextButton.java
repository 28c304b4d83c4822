/*
 * Sets up the shared label-and-number button as a follow counter, with its own label and the same
 * number and label styling as the fans counter. Counts set as an int or a string are wrapped in a
 * bold HTML tag and parsed, so the number is always shown in bold.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.TextTextButton;

public final class FollowCountTextTextButton extends TextTextButton {
    public FollowCountTextTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLabelText("关注");
        setUserOrientation(0);
        setNumberText("0");
        // The number gets the primary text colour at size 20; the label below gets the secondary
        // colour at size 12.
        setNumberTextColor(ContextCompat.getColor(context, R.color.color016_semantic_text_primary));
        setNumberTextSize(20.0f);
        setLabelTextColor(ContextCompat.getColor(context, R.color.color020_semantic_text_secondary));
        setLabelTextSize(12.0f);
    }

    private final void setBoldNumberText(String string) {
        // Mode 0 is Html.FROM_HTML_MODE_LEGACY; the Spanned result carries one bold span covering
        // the whole value.
        Spanned fromHtml = Html.fromHtml("<b>" + string + "</b>", 0);
        setNumberText(fromHtml);
    }

    public final String getFollowCount() {
        return getNumberText();
    }

    public final void setFollowCount(int value) {
        // An int such as 7 becomes "7" and is then shown as "<b>7</b>".
        setBoldNumberText(String.valueOf(value));
    }

    public final void setFollowCount(String value) {
        setBoldNumberText(value);
    }

    public FollowCountTextTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of flags replaces the attribute set with null.
    public FollowCountTextTextButton(Context context, AttributeSet attrs, int flags, int marker) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public FollowCountTextTextButton(Context context) {
        this(context, null, 6, 0);
    }
}
