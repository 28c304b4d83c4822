/*
 * Pairs an icon with a label by inflating its binding into itself, with the gap between them
 * expressed as the label's top margin rather than as a margin on the icon. Styling comes from XML
 * attributes or, when there are no attributes, from fixed defaults. cornerRadius starts at 50
 * pixels, so the icon is rounded from construction. The iconSize and iconTextSpacing fields reach
 * the layout only through updateIconSize and updateTextTopMargin, which the matching setters call
 * right after storing the value. The text, icon, color and text-size setters go straight to the
 * bound views.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.btn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.databinding.WidgetIconTextButtonBinding;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public class IconTextButton extends LinearLayout {
    /**
     * Final pixel size fixed by the constructor; setTextSize does not change it.
     */
    public final int textSize;
    public int iconSize;
    public int iconTextSpacing;
    public float cornerRadius;

    public final WidgetIconTextButtonBinding binding;

    public IconTextButton(@NonNull Context context) {
        this(context, null);
    }

    public IconTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetIconTextButtonBinding binding = WidgetIconTextButtonBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        // Set before the shape model is built at the end of the constructor, which reads this
        // field; the value is in pixels, not dp.
        this.cornerRadius = 50.0F;

        int ICON_SIZE_DEFAULT = AndroidFastFuncKt.dpToPx(48.0F, context);
        int TEXT_SIZE_DEFAULT = AndroidFastFuncKt.spToPx(11.0F, context);
        int ICON_TEXT_SPACING_DEFAULT = AndroidFastFuncKt.dpToPx(3.0F, context);
        int TEXT_COLOR_DEAFULT = ContextCompat.getColor(context, R.color.color016_semantic_text_primary);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.valrera.petpal.os.R.styleable.IconTextButton);
            try {
                Drawable icon = typedArray.getDrawable(com.valrera.petpal.os.R.styleable.IconTextButton_itbIconSrc);
                binding.iconImageView.setImageDrawable(icon);

                String text = typedArray.getString(com.valrera.petpal.os.R.styleable.IconTextButton_itbText);
                if (text == null) {
                    text = "";
                }
                binding.textTextView.setText(text);

                iconSize = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.IconTextButton_itbIconSize, ICON_SIZE_DEFAULT);
                updateIconSize();

                textSize = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.IconTextButton_itbTextSize, TEXT_SIZE_DEFAULT);
                // Pixels are turned back into sp because TextView.setTextSize(float) takes sp.
                binding.textTextView.setTextSize(AndroidFastFuncKt.pxToSpF(textSize, context));

                iconTextSpacing = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.IconTextButton_itbIconTextSpacing, ICON_TEXT_SPACING_DEFAULT);
                // The spacing becomes the label's top margin, not a margin on the icon.
                updateTextTopMargin();

                int textColor = typedArray.getColor(com.valrera.petpal.os.R.styleable.IconTextButton_itbTextColor, TEXT_COLOR_DEAFULT);
                binding.textTextView.setTextColor(textColor);
            } finally {
                typedArray.recycle();
            }
        } else {
            // This branch sets no margin itself; the update calls after the if/else apply the
            // default spacing.
            iconSize = ICON_SIZE_DEFAULT;
            textSize = TEXT_SIZE_DEFAULT;
            iconTextSpacing = ICON_TEXT_SPACING_DEFAULT;
            updateIconSize();
            binding.textTextView.setTextSize(AndroidFastFuncKt.pxToSpF(textSize, context));
            binding.textTextView.setTextColor(TEXT_COLOR_DEAFULT);
        }

        // Runs for both branches; in the attribute-less path this is where the spacing first
        // reaches the label.
        updateIconSize();
        updateTextTopMargin();

        // apply cornerRadius to all four corners of the icon
        float radius = cornerRadius;
        ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder().setAllCornerSizes(new AbsoluteCornerSize(radius)).build();

        binding.iconImageView.setShapeAppearanceModel(shapeModel);
    }

    public final void updateIconSize() {
        // Width and height get the same pixel value, so the icon is square after this call.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) binding.iconImageView.getLayoutParams();
        layoutParams.height = iconSize;
        layoutParams.width = iconSize;
        binding.iconImageView.setLayoutParams(layoutParams);
    }

    public final void updateTextTopMargin() {
        // The label's params must be LinearLayout.LayoutParams or the cast throws; only topMargin
        // changes, leaving the other margins as the layout set them.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) binding.textTextView.getLayoutParams();
        layoutParams.topMargin = iconTextSpacing;
        binding.textTextView.setLayoutParams(layoutParams);
    }

    public final WidgetIconTextButtonBinding getBinding() {
        return binding;
    }

    // 公开方法
    public final void setIconSize(int sizePx) {
        this.iconSize = sizePx;
        updateIconSize();
    }

    public final void setIconTextSpacing(int spacingPx) {
        this.iconTextSpacing = spacingPx;
        updateTextTopMargin();
    }

    public final void setIcon(@DrawableRes int iconRes) {
        binding.iconImageView.setImageResource(iconRes);
    }

    public final void setIcon(@Nullable Drawable icon) {
        binding.iconImageView.setImageDrawable(icon);
    }

    public final void setText(@NonNull String text) {
        binding.textTextView.setText(text);
    }

    public final void setTextColor(int color) {
        binding.textTextView.setTextColor(color);
    }

    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;

        // Builds a fresh model with equal absolute corners in pixels, as the constructor does; the
        // value is stored first so getCornerRadius matches.
        ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder().setAllCornerSizes(new AbsoluteCornerSize(radius)).build();

        binding.iconImageView.setShapeAppearanceModel(shapeModel);
    }

    public final void setTextSize(float size) {
        // Takes sp; the textSize field keeps its constructor value.
        binding.textTextView.setTextSize(size);
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final String getText() {
        // Returns the label as a String, dropping any spans.
        return binding.textTextView.getText().toString();
    }

    public final Drawable getIcon() {
        return binding.iconImageView.getDrawable();
    }
}
