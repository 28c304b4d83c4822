/*
 * Shows a three-stage slider with one text label per stage and highlights the label that matches
 * the slider position 0, 1 or 2. When the user moves the slider, handleProgressChange first
 * updates the highlight and then notifies the optional stage listener. setProgress clamps its
 * value and updates the highlight but does not notify the listener. Label texts live in fields and
 * are copied into the bound views; the binding is created by initView inside the three-argument
 * constructor, so every other method depends on that having run.
 */
package com.valrera.petpal.os.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valrera.petpal.os.databinding.WidgetAgeStageSliderWithLabelsBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

public final class AgeStageSliderWithLabels extends FrameLayout {

    private String age1Text;

    private String age15Text;

    private String age15AboveText;

    private WidgetAgeStageSliderWithLabelsBinding binding;

    private Function1<Integer, Unit> onStageChangeListener;

    public AgeStageSliderWithLabels(Context context) {
        this(context, null, 0, 6, null);
    }

    private final void initView() {
        WidgetAgeStageSliderWithLabelsBinding widgetAgeStageSliderWithLabelsBindingInflate = WidgetAgeStageSliderWithLabelsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = widgetAgeStageSliderWithLabelsBindingInflate;
        binding.age1Text.setText(this.age1Text);
        binding.age15Text.setText(this.age15Text);
        binding.age15AboveText.setText(this.age15AboveText);
        // Slider-reported changes are routed through handleProgressChange so the highlight and the
        // external listener stay in step with user drags.
        binding.ageStageSlider.setOnProgressChangeListener(progress -> handleProgressChange(this, progress));
        // Starts with stage 0 highlighted; no listener can be set yet at this point.
        updateTooltips(0);
    }

    /**
     * The highlight is updated before the listener runs, so a listener that reads the labels sees
     * the new state; a null listener is simply skipped.
     */
    private static final Unit handleProgressChange(AgeStageSliderWithLabels ageStageSliderWithLabels, int i) {
        ageStageSliderWithLabels.updateTooltips(i);
        Function1<Integer, Unit> onStageChangeListener = ageStageSliderWithLabels.onStageChangeListener;
        if (onStageChangeListener != null) {
            onStageChangeListener.invoke(Integer.valueOf(i));
        }
        return Unit.INSTANCE;
    }

    // Highlights only the label of the selected stage
    private final void updateTooltips(int progress) {
        // Reset all three labels to gray with a hidden background so that at most one stays
        // highlighted.
        binding.age1Bg.setVisibility(View.GONE);
        binding.age1Text.setTextColor(Color.parseColor("#666666"));
        binding.age15Bg.setVisibility(View.GONE);
        binding.age15Text.setTextColor(Color.parseColor("#666666"));
        binding.age15AboveBg.setVisibility(View.GONE);
        binding.age15AboveText.setTextColor(Color.parseColor("#666666"));
        if (progress == 0) {
            binding.age1Bg.setVisibility(View.VISIBLE);
            binding.age1Text.setTextColor(Color.parseColor("#ffffff"));
        } else if (progress == 1) {
            binding.age15Bg.setVisibility(View.VISIBLE);
            binding.age15Text.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Any value outside 0..2 leaves all three labels in the reset state, so none is
            // highlighted; setProgress clamps, so only slider callbacks could reach this branch.
            if (progress != 2) {
                return;
            }
            binding.age15AboveBg.setVisibility(View.VISIBLE);
            binding.age15AboveText.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public final String getAge15AboveText() {
        return this.age15AboveText;
    }

    public final String getAge15Text() {
        return this.age15Text;
    }

    public final String getAge1Text() {
        return this.age1Text;
    }

    public final float getNodeCenterX(int nodeIndex) {
        return binding.ageStageSlider.getNodeCenterX(nodeIndex);
    }

    public final List<Float> getNodeCenterXPositions() {
        return binding.ageStageSlider.getNodeCenterXPositions();
    }

    public final float getNodeCenterY() {
        return binding.ageStageSlider.getNodeCenterY();
    }

    public final int getProgress() {
        return binding.ageStageSlider.getProgress();
    }

    public final boolean isGestureEnabled() {
        return binding.ageStageSlider.isGestureEnabled();
    }

    /**
     * Each setter stores the text so the getter returns it and also pushes it to the visible
     * label.
     */
    public final void setAge15AboveText(String text) {
        this.age15AboveText = text;
        binding.age15AboveText.setText(text);
    }

    public final void setAge15Text(String text) {
        this.age15Text = text;
        binding.age15Text.setText(text);
    }

    public final void setAge1Text(String text) {
        this.age1Text = text;
        binding.age1Text.setText(text);
    }

    /**
     * Replaces all three labels in one call, keeping fields and views equal.
     */
    public final void setAllAgeTexts(String age1Text, String age15Text, String age15AboveText) {
        this.age1Text = age1Text;
        this.age15Text = age15Text;
        this.age15AboveText = age15AboveText;
        binding.age1Text.setText(age1Text);
        binding.age15Text.setText(age15Text);
        binding.age15AboveText.setText(age15AboveText);
    }

    public final void setGestureEnabled(boolean z) {
        binding.ageStageSlider.setGestureEnabled(z);
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null removes it.
     */
    public final void setOnStageChangeListener(Function1<Integer, Unit> listener) {
        this.onStageChangeListener = listener;
    }

    public final void setProgress(int progress) {
        // Clamps to the three stages, for example 5 becomes 2 and -1 becomes 0; the listener is
        // not called for programmatic changes.
        int numValueOf = RangesKt.coerceIn(progress, 0, 2);
        binding.ageStageSlider.setProgress(numValueOf);
        updateTooltips(numValueOf);
    }

    /**
     * The mask chooses defaults: bit 2 replaces the attribute set with null and bit 4 replaces the
     * style with 0, so the mask 6 from the one-argument constructor gives both defaults.
     */
    public AgeStageSliderWithLabels(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AgeStageSliderWithLabels(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.onStageChangeListener = null;
        // The default texts must be assigned before initView, because initView copies these fields
        // into the labels; reversing the order would show null text.
        this.age1Text = "1岁以下";
        this.age15Text = "1-15岁";
        this.age15AboveText = "15岁以上";
        initView();
    }

    public AgeStageSliderWithLabels(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
