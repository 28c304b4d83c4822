/*
 * A layout that holds a single location label inflated from its binding. The text is kept only in
 * that label, and the getter reads it back from the view.
 */
package com.valrera.petpal.ui_feature.business_widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoLocationBinding;

/** 显示位置文本 */
public final class VideoLocationWidget extends LinearLayout {
    public final WidgetVideoLocationBinding binding;

    public VideoLocationWidget(Context context) {
        this(context, null, 6, 0);
    }

    public VideoLocationWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public VideoLocationWidget(Context context, AttributeSet attributeSet, int i, int i3) {
        this(context, (i & 2) != 0 ? null :  attributeSet, 0);
    }

    public VideoLocationWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated with attachToRoot true, so the label becomes a child of this layout.
        WidgetVideoLocationBinding root = WidgetVideoLocationBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = root;
    }

    public final String getLocationText() {
        // Reads the label itself, so after setLocationText(null) this returns an empty string,
        // because TextView stores null text as empty.
        return this.binding.tvLocationText.getText().toString();
    }

    public final void setLocationText(String locationText) {
        this.binding.tvLocationText.setText(locationText);
    }
}
