/*
 * Clips an image view to a rounded rectangle that covers the whole view, with its own radius per
 * corner. One radii array feeds a path that is rebuilt when the size changes (new bounds) and when
 * the radii change (new corners), and onDraw clips to that path.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;

/**
 * 圆角
 */
public class RoundCornerImage extends AppCompatImageView {

    /**
     * Eight values in x,y pairs ordered top-left, top-right, bottom-right, bottom-left, the layout
     * Path.addRoundRect takes; each corner defaults to 10 px.
     */
    public final float[] cornerRadii = {
            10, 10,
            10, 10,
            10, 10,
            10, 10
    };

    public final Path cornerPath = new Path();

    public final RectF cornerRect = new RectF();

    public RoundCornerImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundCornerImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImage(Context context) {
        this(context, null);
    }

    /**
     * Each corner gets the same x and y radius, so corners are circular arcs. If called before
     * layout, cornerRect is still empty; onSizeChanged rebuilds the path with the stored radii
     * once the size is known.
     */
    public final void setCornerRadii(
            float topLeft,
            float topRight,
            float bottomRight,
            float bottomLeft
    ) {
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topLeft;
        cornerRadii[2] = topRight;
        cornerRadii[3] = topRight;
        cornerRadii[4] = bottomRight;
        cornerRadii[5] = bottomRight;
        cornerRadii[6] = bottomLeft;
        cornerRadii[7] = bottomLeft;
        cornerPath.reset();
        cornerPath.addRoundRect(cornerRect, cornerRadii, Path.Direction.CW);
        cornerPath.close();
        invalidate();
    }

    /**
     * Reads the x radius at each even index, giving one value per corner in the setter's order;
     * the new array means edits by the caller do not change the radii.
     */
    public final float[] getCornerRadiiPx() {
        return new float[]{cornerRadii[0], cornerRadii[2], cornerRadii[4], cornerRadii[6]};
    }

    public final void setCornerRadiusPx(float px) {
        setCornerRadii(px, px, px, px);
    }

    public final void setCornerRadiusDp(float dp) {
        // The dp value is converted to pixels with the view's context before it reaches the
        // pixel-based setter.
        float radiusPx = AndroidFastFuncKt.dpToPxF(dp, getContext());
        setCornerRadii(radiusPx, radiusPx, radiusPx, radiusPx);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(cornerPath);
        try {
            super.onDraw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle spans the full view in local coordinates, from (0, 0) to (w, h).
        cornerRect.set(0, 0, w, h);
        cornerPath.reset();
        cornerPath.addRoundRect(cornerRect, cornerRadii, Path.Direction.CW);
        cornerPath.close();
    }
}
