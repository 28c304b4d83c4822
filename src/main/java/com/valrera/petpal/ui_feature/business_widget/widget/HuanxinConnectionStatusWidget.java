/*
 * Shows a loading spinner with a status label, both inflated through a view binding. The label
 * text and one content color are read from XML attributes. They fall back to a fixed label and the
 * on-dark text color, and the same color tints both the spinner and the text. Callers show or hide
 * the whole widget through setConnectingVisible.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.R$styleable;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetHuanxinConnectionStatusBinding;

import unnamed.HuanxinConnectionStatusCompanion;

public final class HuanxinConnectionStatusWidget extends FrameLayout {
    public static final HuanxinConnectionStatusCompanion Companion = new HuanxinConnectionStatusCompanion();
    public final WidgetHuanxinConnectionStatusBinding binding;

    public HuanxinConnectionStatusWidget(Context context) {
        this(context, null, 6, 0);
    }

    public HuanxinConnectionStatusWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public HuanxinConnectionStatusWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The binding must be created before anything else here, since the attribute reading below
        // writes into its tvText and pbLoading views.
        WidgetHuanxinConnectionStatusBinding inflate = WidgetHuanxinConnectionStatusBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflate;
        int color = ContextCompat.getColor(context, R.color.color022_semantic_text_on_dark);
        int[] iArr = R$styleable.HuanxinConnectionStatusWidget;
        // Both default style arguments are 0, so the constructor's style parameter i has no effect
        // on the attribute lookup.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, 0, 0);
        TextView textView = this.binding.tvText;
        String string = obtainStyledAttributes.getString(R$styleable.HuanxinConnectionStatusWidget_hxsText);
        if (string == null) {
            // This fallback label is used when the hxsText attribute is absent.
            string = "连接中...";
        }
        textView.setText(string);
        // When hxsTextColor is not set, the default on-dark color goes through the same path, so
        // spinner and text always match.
        setContentColor(obtainStyledAttributes.getColor(R$styleable.HuanxinConnectionStatusWidget_hxsTextColor, color));
        // The TypedArray is recycled only after both reads, because it must not be accessed after
        // recycle.
        obtainStyledAttributes.recycle();
    }

    // Bit 2 of mask drops the attribute set; the style attribute always falls back to 0.
    public HuanxinConnectionStatusWidget(Context context, AttributeSet attributeSet, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    private final void setContentColor(int color) {
        // A single-color ColorStateList tints the indeterminate drawable the same in every view
        // state.
        this.binding.pbLoading.setIndeterminateTintList(ColorStateList.valueOf(color));
        this.binding.tvText.setTextColor(color);
    }

    public final void setConnectingVisible(boolean visible) {
        // Hiding also gives up the layout space.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
