/*
 * Builds a bubble-backed card that shows a bold title above a smaller subtitle, both centered in a
 * vertical LinearLayout that fills the card. Callers set the text through the two public TextView
 * fields.
 */
package com.valrera.petpal.ui_feature.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class HomeBubbleItemView extends FrameLayout {
    public final TextView subtitleView;
    public final TextView titleView;

    public HomeBubbleItemView(Context context) {
        this(context, null, 6, 0);
    }

    public HomeBubbleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public HomeBubbleItemView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of i replaces attrs with null. The one-argument constructor passes 6, which drops
        // attrs, and the two-argument constructor passes 4, which keeps them.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public HomeBubbleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout ll = new LinearLayout(context);
        // The title stacks above the subtitle in the middle.
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(context);
        titleView.setTextAppearance(R.style.Text_H1_20);
        titleView.setTextColor(context.getColor(R.color.color153_use_home_home_refresh_header_text));
        titleView.setGravity(Gravity.CENTER);
        // Fake bold is applied on the paint on top of the text appearance, so the title renders
        // bold whatever weight the style specifies.
        titleView.getPaint().setFakeBoldText(true);
        this.titleView = titleView;
        TextView subtitleView = new TextView(context);
        subtitleView.setTextAppearance(R.style.Text_H6_10_Regular);
        subtitleView.setTextColor(context.getColor(R.color.color153_use_home_home_refresh_header_text));
        subtitleView.setGravity(Gravity.CENTER);
        this.subtitleView = subtitleView;
        setBackgroundResource(R.drawable.style283_auto_home_image_bubble);
        addView(ll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Six dp is converted to pixels for this context's display, and the result pads all four
        // sides of the inner layout.
        int dpToPx = AndroidFastFuncKt.dpToPx(6.0f, context);
        ll.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        ll.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.addView(subtitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
