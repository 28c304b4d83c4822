/*
 * Radii are per-corner pixel floats that the constructor sets from XML attributes and the setters
 * set at runtime, with negative values clamped to zero. Every setter calls invalidate(), so the
 * next draw() rebuilds the rounded-rectangle path from the current radii and view size. When all
 * four radii are zero, draw() skips the save, clip and restore entirely.
 */
package com.valrera.petpal.os.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.os.R;

/**
 * FrameLayout that clips everything it draws, background and child views included,
 * to a rounded rectangle with a separate radius for each corner.
 *
 * The clip is applied in draw(), which then calls super.draw() so the background and
 * children are still drawn by the ViewGroup.
 */
public class CornerRoundLayout extends FrameLayout {

    /**
     * Corner radii in pixels, never below zero once set through normalizeRadius.
     */
    private float topLeftRadiusPx;
    private float topRightRadiusPx;
    private float bottomRightRadiusPx;
    private float bottomLeftRadiusPx;

    /**
     * Reused scratch objects that every updateClipPath call overwrites.
     */
    private final RectF rect = new RectF();
    private final Path clipPath = new Path();

    public CornerRoundLayout(@NonNull Context context) {
        this(context, null);
    }

    public CornerRoundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerRoundLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips draw() when it has no background; clipping is done there, so it must run.
        setWillNotDraw(false);

        // The shorter constructors chain here with null attributes, so a layout created in code
        // starts with all radii at 0 and draws unclipped until a setter runs.
        if (attrs == null) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CornerRoundLayout);
        try {
            // getDimension converts the attribute's unit to pixels and returns -1 when the
            // attribute is absent. The >= 0 test treats that sentinel, and any explicit negative
            // value, as not set.
            float allCorners = ta.getDimension(R.styleable.CornerRoundLayout_crlCornerRadius, -1f);
            if (allCorners >= 0f) {
                float normalized = normalizeRadius(allCorners);
                topLeftRadiusPx = normalized;
                topRightRadiusPx = normalized;
                bottomRightRadiusPx = normalized;
                bottomLeftRadiusPx = normalized;
            }

            // Attributes apply from broad to narrow: all corners, then sides, then single corners,
            // each later one overwriting the corners it shares. With crlCornerRadius 8dp,
            // crlTopRadius 16dp and crlTopLeftRadius 0dp, top-left ends at 0, top-right at 16dp,
            // and both bottom corners at 8dp.
            Number topCorners = ta.getDimension(R.styleable.CornerRoundLayout_crlTopRadius, -1f);
            if (topCorners.floatValue() >= 0f) {
                float normalized = normalizeRadius(topCorners.floatValue());
                topLeftRadiusPx = normalized;
                topRightRadiusPx = normalized;
            }

            Number bottomCorners = ta.getDimension(R.styleable.CornerRoundLayout_crlBottomRadius, -1f);
            if (bottomCorners.floatValue() >= 0f) {
                float normalized = normalizeRadius(bottomCorners.floatValue());
                bottomRightRadiusPx = normalized;
                bottomLeftRadiusPx = normalized;
            }

            // Left is read after top and bottom, so crlTopRadius 4dp with crlLeftRadius 10dp gives
            // top-left 10dp. Right likewise wins over the top and bottom pairs for its two
            // corners.
            Number leftCorners = ta.getDimension(R.styleable.CornerRoundLayout_crlLeftRadius, -1f);
            if (leftCorners.floatValue() >= 0f) {
                float normalized = normalizeRadius(leftCorners.floatValue());
                topLeftRadiusPx = normalized;
                bottomLeftRadiusPx = normalized;
            }

            Number rightCorners = ta.getDimension(R.styleable.CornerRoundLayout_crlRightRadius, -1f);
            if (rightCorners.floatValue() >= 0f) {
                float normalized = normalizeRadius(rightCorners.floatValue());
                topRightRadiusPx = normalized;
                bottomRightRadiusPx = normalized;
            }

            Number topLeft = ta.getDimension(R.styleable.CornerRoundLayout_crlTopLeftRadius, -1f);
            if (topLeft.floatValue() >= 0f) {
                topLeftRadiusPx = normalizeRadius(topLeft.floatValue());
            }

            Number topRight = ta.getDimension(R.styleable.CornerRoundLayout_crlTopRightRadius, -1f);
            if (topRight.floatValue() >= 0f) {
                topRightRadiusPx = normalizeRadius(topRight.floatValue());
            }

            Number bottomRight = ta.getDimension(R.styleable.CornerRoundLayout_crlBottomRightRadius, -1f);
            if (bottomRight.floatValue() >= 0f) {
                bottomRightRadiusPx = normalizeRadius(bottomRight.floatValue());
            }

            Number bottomLeft = ta.getDimension(R.styleable.CornerRoundLayout_crlBottomLeftRadius, -1f);
            if (bottomLeft.floatValue() >= 0f) {
                bottomLeftRadiusPx = normalizeRadius(bottomLeft.floatValue());
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws. The
            // array must not be read after this point.
            ta.recycle();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.getClass();;
        // Fast path: with no rounding, drawing goes straight to the ViewGroup with no clip.
        if (topLeftRadiusPx <= 0f && topRightRadiusPx <= 0f
                && bottomRightRadiusPx <= 0f && bottomLeftRadiusPx <= 0f) {
            super.draw(canvas);
            return;
        }

        // The clip is confined between save and restoreToCount, so it does not carry over to
        // whatever draws on this canvas after this view. The restore sits in finally, so it runs
        // even if super.draw throws.
        int saveCount = canvas.save();
        try {
            // The path is rebuilt on every draw from getWidth and getHeight, so size changes need
            // no separate hook.
            updateClipPath();
            canvas.clipPath(clipPath);
            super.draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    private void updateClipPath() {
        // The rectangle starts at 0,0 because draw() receives a canvas already in this view's own
        // coordinates.
        rect.set(0f, 0f, getWidth(), getHeight());
        clipPath.reset();

        // addRoundRect expects four x,y radius pairs ordered top-left, top-right, bottom-right,
        // bottom-left. Equal x and y values give circular corners, so a top-left of 24 sets
        // indices 0 and 1 to 24.
        float[] radii = new float[8];
        radii[0] = topLeftRadiusPx;
        radii[1] = topLeftRadiusPx;

        radii[2] = topRightRadiusPx;
        radii[3] = topRightRadiusPx;

        radii[4] = bottomRightRadiusPx;
        radii[5] = bottomRightRadiusPx;

        radii[6] = bottomLeftRadiusPx;
        radii[7] = bottomLeftRadiusPx;

        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        clipPath.close();
    }

    /**
     * Clamps negatives to zero, so -5 becomes 0 while 12 stays 12.
     */
    private float normalizeRadius(float radius) {
        return radius < 0f ? 0f : radius;
    }

    /**
     * Each side setter changes only its two corners and leaves the other two as they were.
     */
    public final void setTopCornersRadiusPx(float radiusPx) {
        float normalized = normalizeRadius(radiusPx);
        topLeftRadiusPx = normalized;
        topRightRadiusPx = normalized;
        invalidate();
    }

    /**
     * Converts dp to pixels with the display density, so 8dp at density 2.75 becomes 22px before
     * the pixel setter clamps it and invalidates.
     */
    public final void setTopCornersRadiusDp(float radiusDp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        setTopCornersRadiusPx(radiusDp * displayMetrics.density);
    }

    public final void setBottomCornersRadiusPx(float radiusPx) {
        float normalized = normalizeRadius(radiusPx);
        bottomLeftRadiusPx = normalized;
        bottomRightRadiusPx = normalized;
        invalidate();
    }

    public final void setBottomCornersRadiusDp(float radiusDp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        setBottomCornersRadiusPx(radiusDp * displayMetrics.density);
    }

    public final void setLeftCornersRadiusPx(float radiusPx) {
        float normalized = normalizeRadius(radiusPx);
        topLeftRadiusPx = normalized;
        bottomLeftRadiusPx = normalized;
        invalidate();
    }

    public final void setLeftCornersRadiusDp(float radiusDp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        setLeftCornersRadiusPx(radiusDp * displayMetrics.density);
    }

    public final void setRightCornersRadiusPx(float radiusPx) {
        float normalized = normalizeRadius(radiusPx);
        topRightRadiusPx = normalized;
        bottomRightRadiusPx = normalized;
        invalidate();
    }

    public final void setRightCornersRadiusDp(float radiusDp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        setRightCornersRadiusPx(radiusDp * displayMetrics.density);
    }

    /**
     * Single-corner setters override only that corner and redraw.
     */
    public final void setTopLeftRadiusPx(float radiusPx) {
        topLeftRadiusPx = normalizeRadius(radiusPx);
        invalidate();
    }

    public final void setTopRightRadiusPx(float radiusPx) {
        topRightRadiusPx = normalizeRadius(radiusPx);
        invalidate();
    }

    public final void setBottomLeftRadiusPx(float radiusPx) {
        bottomLeftRadiusPx = normalizeRadius(radiusPx);
        invalidate();
    }

    public final void setBottomRightRadiusPx(float radiusPx) {
        bottomRightRadiusPx = normalizeRadius(radiusPx);
        invalidate();
    }

    /**
     * Setting all four radii to zero sends the next draw() down the unclipped fast path.
     */
    public final void clearAllCornerRadii() {
        topLeftRadiusPx = 0f;
        topRightRadiusPx = 0f;
        bottomRightRadiusPx = 0f;
        bottomLeftRadiusPx = 0f;
        invalidate();
    }
}
