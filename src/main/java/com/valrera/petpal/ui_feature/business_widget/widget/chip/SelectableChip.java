/*
 * Shows a tappable card holding one centered TextView, with a selected and an unselected look,
 * each with its own text and background color. State and styling live in public fields, filled
 * from XML attributes or from defaults. refreshChip pushes the text, size, colors and minimum
 * width onto the card and its TextView, and most setters call it after storing a value. A tap
 * changes the state through setUserSelected, which notifies the listener;
 * setSelectedInternal$business_widget changes the state without notifying. toggleEnabled and
 * onlySelect decide whether a tap can deselect the chip.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.fast.ViewFastFuncKt;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

public final class SelectableChip extends MaterialCardView {

    @NonNull
    public final TextView textView;

    /**
     * This is the current state. refreshChip reads it to pick colors, and the click handler reads
     * it to decide the next state.
     */
    public boolean selected;
    public int minWidthPx;

    @ColorInt
    public int backgroundColorSelected;
    @ColorInt
    public int backgroundColorUnselected;

    @ColorInt
    public int textColorSelected;
    @ColorInt
    public int textColorUnselected;

    /**
     * Stored in pixels and turned back into sp on each refresh, because
     * TextView.setTextSize(float) takes sp.
     */
    public int textSizePx;

    /**
     * When true a tap flips the state; when false a tap can select the chip but never deselect it.
     */
    public boolean toggleEnabled;
    /**
     * When true, a tap on a chip that is already selected does nothing, even with toggleEnabled
     * on, so a tap can never deselect it.
     */
    public boolean onlySelect;

    @Nullable
    public String text;

    /**
     * A raw Kotlin function type. It is invoked with the new state boxed as a Boolean, and its
     * return value is ignored.
     */
    @Nullable
    public Function1 onSelectionChangeListener;

    public SelectableChip(Context context) {
        this(context, null);
    }

    public SelectableChip(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableChip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultMinWidthPx = AndroidFastFuncKt.dpToPx(50, context);
        int defaultHorizontalPaddingPx = AndroidFastFuncKt.dpToPx(10, context);
        int defaultVerticalPaddingPx = AndroidFastFuncKt.dpToPx(6, context);

        int defaultTextSizePx = AndroidFastFuncKt.spToPx(13f, context);
        int defaultTextColorSelected = ContextCompat.getColor(context, R.color.color015_semantic_primary);
        int defaultTextColorUnselected = ContextCompat.getColor(context, R.color.color016_semantic_text_primary);
        int defaultBackgroundColorSelected = ContextCompat.getColor(context, R.color.color116_semantic_primary_history);
        int defaultBackgroundColorUnselected = ContextCompat.getColor(context, R.color.color027_semantic_surface);

        // The child gets a generated id and is stored in the final field before any attribute is
        // read, because refreshChip needs it.
        TextView textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(defaultHorizontalPaddingPx,
                defaultVerticalPaddingPx,
                defaultHorizontalPaddingPx,
                defaultVerticalPaddingPx);
        this.textView = textView;

        toggleEnabled = true;
        this.text = "";

        FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        textLayoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(textLayoutParams);

        addView(textView);
        // With attrs, each value falls back to the default above when its attribute is missing.
        // getString returns null for a missing text, and that is mapped to an empty string so
        // refreshChip never sets null.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.valrera.petpal.os.R.styleable.SelectableChip);
            try {
                this.text = ta.getString(com.valrera.petpal.os.R.styleable.SelectableChip_scText);
                if (text == null) {
                    text = "";
                }

                textSizePx = ta.getDimensionPixelSize(
                        com.valrera.petpal.os.R.styleable.SelectableChip_scTextSize,
                        defaultTextSizePx
                );

                textColorSelected = ta.getColor(com.valrera.petpal.os.R.styleable.SelectableChip_scTextColorSelected, defaultTextColorSelected);
                textColorUnselected = ta.getColor(com.valrera.petpal.os.R.styleable.SelectableChip_scTextColorUnselected, defaultTextColorUnselected);
                backgroundColorSelected = ta.getColor(com.valrera.petpal.os.R.styleable.SelectableChip_scBackgroundColorSelected, defaultBackgroundColorSelected);
                backgroundColorUnselected = ta.getColor(com.valrera.petpal.os.R.styleable.SelectableChip_scBackgroundColorUnselected, defaultBackgroundColorUnselected);

                // An initial selection from XML never calls the listener, since none can be
                // registered yet during construction.
                selected = ta.getBoolean(com.valrera.petpal.os.R.styleable.SelectableChip_scSelected, false);
                toggleEnabled = ta.getBoolean(com.valrera.petpal.os.R.styleable.SelectableChip_scToggleEnabled, true);
                onlySelect = ta.getBoolean(com.valrera.petpal.os.R.styleable.SelectableChip_scOnlySelect, false);

                minWidthPx = ta.getDimensionPixelSize(
                        com.valrera.petpal.os.R.styleable.SelectableChip_scMinWidth,
                        defaultMinWidthPx);
            } finally {
                // The TypedArray must be recycled after use, and the finally block does this even
                // if a read throws.
                ta.recycle();
            }
        } else {
            text = "";
            textSizePx = defaultTextSizePx;
            textColorSelected = defaultTextColorSelected;
            textColorUnselected = defaultTextColorUnselected;
            backgroundColorSelected = defaultBackgroundColorSelected;
            backgroundColorUnselected = defaultBackgroundColorUnselected;
            selected = false;
            toggleEnabled = true;
            onlySelect = false;
            minWidthPx = defaultMinWidthPx;
        }

        setRadius(AndroidFastFuncKt.dpToPxF(4, context));
        setCardElevation(0f);
        setCardBackgroundColor(selected ? backgroundColorSelected : backgroundColorUnselected);
        setStrokeWidth(0);
        setStrokeColor(ContextCompat.getColor(context, R.color.color082_group_chat_more_outline));

        setClickable(true);
        setFocusable(true);
        // The values read so far live only in fields, and this call is what applies the text, size
        // and colors to the TextView and the minimum width to the card.
        refreshChip();

        // If onlySelect is true and the chip is selected, the tap returns early. Otherwise, with
        // toggleEnabled true, a selected chip becomes unselected and an unselected one becomes
        // selected. With toggleEnabled false, only an unselected chip changes, to selected. Every
        // change goes through setUserSelected, so the listener fires.
        setOnClickListener(v -> {
            if (onlySelect && selected) {
                return;
            }

            if (toggleEnabled) {
                setUserSelected(!selected);
            } else if (!selected) {
                setUserSelected(true);
            }
        });
    }

    public final void setText(@NonNull String text) {
        this.text = text;
        refreshChip();
    }

    /**
     * Reads back from the TextView rather than the text field, so it returns the text last applied
     * by refreshChip.
     */
    public final String getText() {
        return textView.getText().toString();
    }

    /**
     * Makes the same state change as setUserSelected but never calls the listener, and does
     * nothing when the value is unchanged.
     */
    public final void setSelectedInternal$business_widget(boolean isSelected) {
        if (this.selected != isSelected) {
            this.selected = isSelected;
            refreshChip();
        }
    }

    /**
     * The listener fires only on a real change. Passing the current value again neither refreshes
     * nor notifies, and the listener runs after the new look is applied.
     */
    public final void setUserSelected(boolean isSelected) {
        if (this.selected != isSelected) {
            this.selected = isSelected;
            refreshChip();

            if (onSelectionChangeListener != null) {
                onSelectionChangeListener.invoke(this.selected);
            }
        }
    }

    public final void setMinWidthPx(int px) {
        // Negative values are clamped, so -5 is stored as 0. Instead of going through refreshChip,
        // the width is applied directly and a layout pass is requested, because the chip's size
        // may change.
        int value = Math.max(0, px);
        if (this.minWidthPx != value) {
            this.minWidthPx = value;
            setMinimumWidth(value);
            requestLayout();
        }
    }

    public final void setBackgroundColorSelected(@ColorInt int color) {
        this.backgroundColorSelected = color;
        refreshChip();
    }

    public final void setBackgroundColorUnselected(@ColorInt int color) {
        this.backgroundColorUnselected = color;
        refreshChip();
    }

    public final void setTextColorSelected(@ColorInt int color) {
        this.textColorSelected = color;
        refreshChip();
    }

    public final void setTextColorUnselected(@ColorInt int color) {
        this.textColorUnselected = color;
        refreshChip();
    }

    /**
     * Takes sp but stores whole pixels through spToPx, and refreshChip later converts back to sp
     * with pxToSpF.
     */
    public final void setTextSize(float sp) {
        this.textSizePx = AndroidFastFuncKt.spToPx(sp, getContext());
        refreshChip();
    }

    /**
     * Only stores the flag; it affects the next tap and does not change the look.
     */
    public final void setToggleEnabled(boolean toggleEnabled) {
        this.toggleEnabled = toggleEnabled;
    }

    public final void setOnlySelect(boolean onlySelect) {
        this.onlySelect = onlySelect;
    }

    public final void setOnSelectionChangeListener(@Nullable Function1 listener) {
        this.onSelectionChangeListener = listener;
    }

    /**
     * Rewrites every visual property from the fields each time, so calling it again with unchanged
     * fields gives the same result. The background and text colors both follow the current
     * selected value.
     */
    public final void refreshChip() {
        textView.setText(text);
        textView.setTextSize(AndroidFastFuncKt.pxToSpF(textSizePx, getContext()));
        textView.setTextColor(selected ? textColorSelected : textColorUnselected);

        setCardBackgroundColor(selected ? backgroundColorSelected : backgroundColorUnselected);
        setMinimumWidth(minWidthPx);

        ViewFastFuncKt.disableClickRipple(this);
    }
}
