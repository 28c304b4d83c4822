// Stand-in for PhotoView (com.github.chrisbanes.photoview; not served by Maven Central).
// An ImageView that fits its picture and lets the user pinch to zoom (1x to 3x) and drag it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final Matrix base = new Matrix();
    private final Matrix user = new Matrix();
    private final Matrix draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float factor = Math.max(1f, Math.min(3f, scale * d.getScaleFactor())) / scale;
                scale *= factor;
                user.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        fit();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        user.reset();
        scale = 1f;
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        base.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        draw.set(base);
        draw.postConcat(user);
        setImageMatrix(draw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !scaleDetector.isInProgress()) {
            user.postTranslate(event.getX() - lastX, event.getY() - lastY);
            lastX = event.getX();
            lastY = event.getY();
            apply();
        }
        if (scale <= 1f) {
            return super.onTouchEvent(event);
        }
        return true;
    }
}
