/*
 * Shows an icon above a text label that switch together between a dog variant and a cat variant,
 * as set by setMode. dogMode starts false, so the constructor shows the cat icon and label;
 * updateContent rebuilds both views from the flag.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrera.petpal.core.resource.R;

public final class VocalizationTalkExchangeWidget extends LinearLayout {
    public final ImageView iconView;
    public final TextView textView;
    public boolean dogMode;

    public VocalizationTalkExchangeWidget(Context context) {
        this(context, null, 6, 0);
    }

    public VocalizationTalkExchangeWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of defaultMask drops attrs; defStyleAttr always falls back to 0.
    public VocalizationTalkExchangeWidget(Context context, AttributeSet attrs, int defaultMask, int marker) {
        // Mask 6 from the one-argument constructor drops attrs, because (6 & 2) != 0; mask 4 keeps
        // them.
        this(context, (defaultMask & 2) != 0 ? null : attrs, 0);
    }

    public VocalizationTalkExchangeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before inflating so the icon and text from the layout stack vertically.
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(
                com.valrera.petpal.ui_feature.business_widget.R.layout.widget_vocalization_talk_exchange, this, true);
        View iconTemp = findViewById(com.valrera.petpal.ui_feature.business_widget.R.id.iv_exchange_icon);
        // The cast throws ClassCastException if the layout id is bound to a view of another type.
        this.iconView = (ImageView) iconTemp;
        View textTemp = findViewById(com.valrera.petpal.ui_feature.business_widget.R.id.tv_exchange_text);
        this.textView = (TextView) textTemp;
        updateContent();
    }

    public final void setMode(boolean dogMode) {
        // Returns early when the mode is unchanged, so repeated calls with the same value do not
        // reload the drawable and text.
        if (this.dogMode == dogMode) {
            return;
        }
        this.dogMode = dogMode;
        updateContent();
    }

    public final void updateContent() {
        // The icon and the text follow the same flag, so they always show the same animal.
        int iconRes = this.dogMode ? R.drawable.style487_vocalization_talk_exchange_dog : R.drawable.style486_vocalization_talk_exchange_cat;
        this.iconView.setImageResource(iconRes);
        String text = this.dogMode ? "人狗交流" : "人猫交流";
        this.textView.setText(text);
    }
}
