/*
 * Builds a row with an icon and a label by inflating its binding into itself, then styles both
 * from XML attributes or, when there are no attributes, from fixed defaults. The icon's size and
 * end margin live in the iconSize and iconTextSpacing fields. They reach the layout only through
 * updateIconSize and updateIconSpacing, so any change to those fields must be followed by the
 * matching update call, as the setters do. Corner rounding is applied to the icon as a shape model
 * built from cornerRadius. The text, icon, color and text-size setters write straight to the bound
 * views without touching the fields.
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
import com.valrera.petpal.os.databinding.WidgetHorizontalIconTextButtonBinding;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public class HorizontalIconTextButton extends LinearLayout {
    /**
     * Pixel size read once in the constructor; being final, it does not follow later setTextSize
     * calls.
     */
    public final int textSize;
    /**
     * Pixel width and height of the icon; it only reaches the view through updateIconSize.
     */
    public int iconSize;
    public int iconTextSpacing;
    public float cornerRadius;

    public final WidgetHorizontalIconTextButtonBinding binding;

    public HorizontalIconTextButton(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalIconTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalIconTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated and attached before anything else, because every later step, including both
        // update methods, reads the bound views.
        WidgetHorizontalIconTextButtonBinding binding = WidgetHorizontalIconTextButtonBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;

        int ICON_SIZE_DEFAULT = AndroidFastFuncKt.dpToPx(24.0F, context);
        int TEXT_SIZE_DEFAULT = AndroidFastFuncKt.spToPx(14.0F, context);
        int ICON_TEXT_SPACING_DEFAULT = AndroidFastFuncKt.dpToPx(8.0F, context);
        int TEXT_COLOR_DEAFULT = ContextCompat.getColor(context, R.color.color016_semantic_text_primary);

        // Both branches must assign textSize because it is final; code-only construction takes the
        // defaults branch.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.valrera.petpal.os.R.styleable.HorizontalIconTextButton);
            try {
                // An absent attribute yields a null drawable, which leaves the icon empty.
                Drawable icon = typedArray.getDrawable(com.valrera.petpal.os.R.styleable.HorizontalIconTextButton_hitbIconSrc);
                binding.iconImageView.setImageDrawable(icon);

                String text = typedArray.getString(com.valrera.petpal.os.R.styleable.HorizontalIconTextButton_hitbText);
                // getString returns null when the attribute is absent; an empty label is shown
                // instead.
                if (text == null) {
                    text = "";
                }
                binding.textTextView.setText(text);

                iconSize = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.HorizontalIconTextButton_hitbIconSize, ICON_SIZE_DEFAULT);
                updateIconSize();

                textSize = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.HorizontalIconTextButton_hitbTextSize, TEXT_SIZE_DEFAULT);
                // The pixel value is converted back to sp because TextView.setTextSize(float)
                // interprets its argument as sp; passing pixels would apply the density twice.
                binding.textTextView.setTextSize(AndroidFastFuncKt.pxToSpF(textSize, context));

                iconTextSpacing = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.HorizontalIconTextButton_hitbIconTextSpacing, ICON_TEXT_SPACING_DEFAULT);
                updateIconSpacing();

                int textColor = typedArray.getColor(com.valrera.petpal.os.R.styleable.HorizontalIconTextButton_hitbTextColor, TEXT_COLOR_DEAFULT);
                binding.textTextView.setTextColor(textColor);
            } finally {
                // Recycled even if a read throws; the TypedArray must not be used after this.
                typedArray.recycle();
            }
        } else {
            iconSize = ICON_SIZE_DEFAULT;
            textSize = TEXT_SIZE_DEFAULT;
            iconTextSpacing = ICON_TEXT_SPACING_DEFAULT;
            updateIconSize();
            updateIconSpacing();
            binding.textTextView.setTextSize(AndroidFastFuncKt.pxToSpF(textSize, context));
            binding.textTextView.setTextColor(TEXT_COLOR_DEAFULT);
        }

        // Re-applied after either branch so both paths end with the icon's size and margin written
        // into its layout params.
        updateIconSize();
        updateIconSpacing();

        // apply cornerRadius to all four corners of the icon (rounded corners, plain edges: the builder's
        // defaults; material keeps the model's fields package-private)
        float radius = cornerRadius;
        // cornerRadius has not been assigned at this point, so the icon starts with zero-radius
        // corners until setCornerRadius is called.
        ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder().setAllCornerSizes(new AbsoluteCornerSize(radius)).build();

        binding.iconImageView.setShapeAppearanceModel(shapeModel);
    }


    public final void updateIconSize() {
        // The cast requires the icon's params to be LinearLayout.LayoutParams or it throws
        // ClassCastException; setLayoutParams is needed after editing so the view lays out again.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) binding.iconImageView.getLayoutParams();
        layoutParams.height = iconSize;
        layoutParams.width = iconSize;
        binding.iconImageView.setLayoutParams(layoutParams);
    }

    public final void updateIconSpacing() {
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) binding.iconImageView.getLayoutParams();
        // Only the end margin is set, so the gap sits on the icon's end side and flips in
        // right-to-left layouts.
        layoutParams.setMarginEnd(iconTextSpacing);
        binding.iconImageView.setLayoutParams(layoutParams);
    }

    public final WidgetHorizontalIconTextButtonBinding getBinding() {
        return binding;
    }

    // 公开方法
    public final void setText(@NonNull String text) {
        binding.textTextView.setText(text);
    }

    public final void setIcon(@DrawableRes int iconRes) {
        binding.iconImageView.setImageResource(iconRes);
    }

    public final void setIcon(@Nullable Drawable icon) {
        binding.iconImageView.setImageDrawable(icon);
    }

    public final void setTextColor(int color) {
        binding.textTextView.setTextColor(color);
    }

    public final void setIconSize(int sizePx) {
        this.iconSize = sizePx;
        updateIconSize();
    }

    public final void setIconTextSpacing(int spacingPx) {
        this.iconTextSpacing = spacingPx;
        updateIconSpacing();
    }

    public final void setTextSize(float size) {
        // The argument is in sp, unlike the pixel values the constructor reads, and the textSize
        // field is not updated.
        binding.textTextView.setTextSize(size);
    }

    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;

        // A fresh model with all four corners at the same absolute radius in pixels is built on
        // each call; the field is stored first so getCornerRadius matches.
        ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder().setAllCornerSizes(new AbsoluteCornerSize(radius)).build();

        binding.iconImageView.setShapeAppearanceModel(shapeModel);
    }

    public final String getText() {
        // Converts the displayed CharSequence to a String, so any styling spans are dropped.
        return binding.textTextView.getText().toString();
    }

    public final Drawable getIcon() {
        return binding.iconImageView.getDrawable();
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }
}
