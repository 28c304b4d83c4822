/*
 * Switches a medical-record interpretation panel between four mutually exclusive states: pending,
 * loading, success and failure. Each show method first hides all four panels and then reveals one,
 * so after any show call exactly one panel is visible. The result and failure texts are set
 * separately from visibility.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMrUnscrambleViewBinding;

public final class MedicalRecordUnscrambleView extends FrameLayout {
    public static final int STABILITY;

    public final WidgetMrUnscrambleViewBinding binding;

    static {
        STABILITY = 0;
    }

    public MedicalRecordUnscrambleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WidgetMrUnscrambleViewBinding inflate = WidgetMrUnscrambleViewBinding.inflate(LayoutInflater.from(context), this, true);
        inflate.getClass();
        this.binding = inflate;
    }

    /**
     * Called at the start of every show method; used on its own it leaves no panel visible.
     */
    public final void hideAllStates() {
        WidgetMrUnscrambleViewBinding widgetMrUnscrambleViewBinding = this.binding;
        widgetMrUnscrambleViewBinding.llUnscramblePending.setVisibility(View.GONE);
        widgetMrUnscrambleViewBinding.llUnscrambleLoading.setVisibility(View.GONE);
        widgetMrUnscrambleViewBinding.llUnscrambleSuccess.setVisibility(View.GONE);
        widgetMrUnscrambleViewBinding.llUnscrambleFail.setVisibility(View.GONE);
    }

    public final void showFailure(String str) {
        hideAllStates();
        WidgetMrUnscrambleViewBinding widgetMrUnscrambleViewBinding = this.binding;
        // A null message keeps whatever failure text was set before, and the failure panel is
        // still shown.
        if (str != null) {
            widgetMrUnscrambleViewBinding.tvUnscrambleFailMessage.setText(str);
        }
        widgetMrUnscrambleViewBinding.llUnscrambleFail.setVisibility(View.VISIBLE);
    }

    /** Shows only the pending panel (not yet interpreted). */
    public final void showUnscrambleContent() {
        hideAllStates();
        this.binding.llUnscramblePending.setVisibility(View.VISIBLE);
    }

    /** Shows only the loading panel (interpretation running). */
    public final void showUnscrambleLoading() {
        hideAllStates();
        this.binding.llUnscrambleLoading.setVisibility(View.VISIBLE);
    }

    /** Shows only the success panel (interpretation result). */
    public final void showUnscrambleSuccess() {
        hideAllStates();
        this.binding.llUnscrambleSuccess.setVisibility(View.VISIBLE);
    }

    public final void setUnscrambleResult(String str) {
        // Throws NullPointerException on a null result. Setting the text does not change which
        // panel is visible, so showUnscrambleSuccess is still needed to reveal it.
        str.getClass();
        this.binding.tvUnscrambleResult.setText(str);
    }

    // Bit 2 of the mask drops the attribute set.
    public MedicalRecordUnscrambleView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public MedicalRecordUnscrambleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public MedicalRecordUnscrambleView(Context context) {
        // Passing 6 drops the attribute set, which is already null here, and the style argument
        // passed on becomes 0.
        this(context, null, 6, 0);
    }
}
