/*
 * Clips an image view's drawing to the largest circle centred in the view. onSizeChanged rebuilds
 * the shared path from the new size, and onDraw clips the canvas to that path around the normal
 * image drawing.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class CircleImage extends AppCompatImageView {

    public final Path path = new Path();

    public float radius;

    public float centerX;

    public float centerY;

    //设置事弄圆形
    @Override
    public final void onDraw(Canvas canvas) {
        int save = canvas.save();
        // The save count from just before the clip is restored in finally, so the circular clip
        // never leaks into later drawing, even if super.onDraw throws.
        canvas.clipPath(path);
        try {
            super.onDraw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius fits the shorter side: a 200x100 view gets radius 50 centred at (100, 50), so
        // the circle touches the top and bottom edges.
        radius = Math.min(w, h) / 2f;
        centerX = w / 2f;
        centerY = h / 2f;
        path.reset();
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        path.close();
    }

    public CircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImage(Context context) {
        this(context, null);
    }
}
