/*
 * Builds a horizontal row of a comment icon followed by a count label, both created in code rather
 * than inflated from a layout. The count lives only as the label's text. setCount writes it,
 * clamped at zero, and getCount parses it back, so the two agree only while countText holds a
 * plain decimal number. setIconSize stores a new dp size and rebuilds the icon's layout params
 * from it.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class CommentTextCountButton extends LinearLayout {
    /**
     * Icon edge length in dp, turned into pixels whenever layout params are built; assigning it
     * directly does not resize the icon, only setIconSize does.
     */
    public float iconSize;
    public final ImageView commentIcon;
    public final TextView countText;

    public CommentTextCountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.iconSize = 24.0f;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        // The row itself takes neither clicks nor focus, so taps are left to its parent.
        setClickable(false);
        setFocusable(false);

        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
            AndroidFastFuncKt.dpToPx(this.iconSize, imageView.getContext()),
            AndroidFastFuncKt.dpToPx(this.iconSize, imageView.getContext())));
        imageView.setImageResource(R.drawable.style83_ic_comment);
        this.commentIcon = imageView;

        TextView textView = new TextView(getContext());
        LayoutParams textLp = new LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 2 dp start margin keeps the number from touching the icon.
        textLp.setMarginStart(AndroidFastFuncKt.dpToPx(2.0f, textView.getContext()));
        textView.setLayoutParams(textLp);
        textView.setTextAppearance(R.style.Text_H4_13_Medium_Primary);
        textView.setText("0");
        this.countText = textView;

        addView(this.commentIcon);
        addView(this.countText);
        // Goes through setCount so the starting text follows the same path as later updates.
        setCount(0);
    }

    public final int getCount() {
        // Reads the value back from the label; for example, after setCount(-3) the text is "0", so
        // this returns 0.
        return Integer.parseInt(this.countText.getText().toString());
    }

    public final void setCount(int count) {
        // Negative counts are shown as 0.
        if (count < 0) count = 0;
        this.countText.setText(String.valueOf(count));
    }

    public final void setIconSize(float size) {
        this.iconSize = size;
        ImageView imageView = this.commentIcon;
        if (imageView != null) {
            int sizePx = AndroidFastFuncKt.dpToPx(size, getContext());
            // Width and height come from the same dp value, so the icon stays square.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(sizePx, AndroidFastFuncKt.dpToPx(size, getContext())));
        }
    }

    public CommentTextCountButton(Context context, AttributeSet attrs) {
        // 4 has bit 2 clear, so attrs reaches the three-argument constructor unchanged, with
        // defStyleAttr 0.
        this(context, attrs, 4, 0);
    }

    // Bit 2 of flags replaces the attribute set with null.
    public CommentTextCountButton(Context context, AttributeSet attrs, int flags, int marker) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public CommentTextCountButton(Context context) {
        // 6 has bit 2 set, so the attribute set passed on is null.
        this(context, null, 6, 0);
    }
}
