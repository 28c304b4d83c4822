/*
 * A square image view with optional rounded corners that loads its picture from a URL through
 * Glide. onMeasure makes both sides equal, and setCornerRadius stores the radius and applies it at
 * once. onSizeChanged reapplies the stored radius whenever the view is resized, so both rely on
 * the shared cornerRadius field.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.imagex;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class SquareRoundImageView extends ShapeableImageView {
    /**
     * Corner radius in pixels; a value of 0 or below is not reapplied when the view is resized.
     */
    public float cornerRadius;

    public SquareRoundImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width wins, then height, then 100 px as a fallback. For example, a measured 0 x 80
        // becomes 80 x 80, and 0 x 0 becomes 100 x 100.
        int measuredWidth = getMeasuredWidth() > 0 ? getMeasuredWidth() : getMeasuredHeight() > 0 ? getMeasuredHeight() : 100;
        setMeasuredDimension(measuredWidth, measuredWidth);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only positive radii are reapplied, so after a radius of 0 the shape model already set
        // stays as it is.
        if (this.cornerRadius > 0) {
            // Rounded corners of the given size on all four corners and plain edges (the builder's
            // defaults), as the compiled form set them field by field.
            float radius = this.cornerRadius;
            ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(new AbsoluteCornerSize(radius)).build();
            setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Unlike the resize path, this applies any radius, including 0, which gives square corners.
     */
    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(new AbsoluteCornerSize(radius)).build();
        setShapeAppearanceModel(shapeAppearanceModel);
    }

    public final void setUrl(String url) {
        // Throws NullPointerException when url is null, before Glide is reached.
        url.getClass();
        Glide.with(getContext()).load(url).into(this);
    }

    public SquareRoundImageView(Context context) {
        this(context, null, 6, 0);
    }

    public SquareRoundImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of the mask means the attribute set was left out
    public SquareRoundImageView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
