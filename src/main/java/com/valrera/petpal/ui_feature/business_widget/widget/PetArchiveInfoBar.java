/*
 * A horizontal, vertically centred row that shows one piece of text in tvInfo and a background
 * drawable on a separate decoration child.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPetArchiveInfoBarBinding;

public final class PetArchiveInfoBar extends LinearLayout {

    public final WidgetPetArchiveInfoBarBinding binding;

    public PetArchiveInfoBar(Context context) {
        this(context, (AttributeSet)null, 6, 0);
    }

    public PetArchiveInfoBar(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of the mask means attrs was not supplied
    public PetArchiveInfoBar(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public PetArchiveInfoBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Orientation and gravity are set in code, so they apply however the bar is created, with
        // or without attrs.
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        // This inflate overload takes only the parent and adds the inflated children directly to
        // this bar.
        WidgetPetArchiveInfoBarBinding inflate = WidgetPetArchiveInfoBarBinding.inflate(LayoutInflater.from(context), this);
        inflate.getClass();
        this.binding = inflate;
    }

    public final void setText(CharSequence text) {
        // Null text throws NullPointerException before the TextView is changed.
        text.getClass();
        this.binding.tvInfo.setText(text);
    }

    public final CharSequence getText() {
        CharSequence text = this.binding.tvInfo.getText();
        text.getClass();
        return text;
    }

    /**
     * Takes a drawable resource id and sets it on barDecoration, not on the bar itself.
     */
    public final void setBarBackground(int drawableResId) {
        this.binding.barDecoration.setBackgroundResource(drawableResId);
    }
}
