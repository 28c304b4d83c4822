/*
 * Draws a signal icon made of up to three concentric arcs that face left, plus a filled dot at
 * their shared center, shifted right by a quarter of the content width. Arc spacing, largest
 * radius, dot radius and stroke width are derived from the smaller content side whenever the size
 * changes. While animating, a main-thread Handler reposts a runnable every 100 ms that moves
 * currentArcIndex back and forth between 0 and 2, and onDraw then draws only that many extra arcs
 * around the innermost one. When not animating, all three arcs are drawn. Visibility changes pause
 * and resume the posted runnable without clearing the animating flag.
 */
package com.valrera.petpal.os.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioStatusView extends View {
    private static final int ANIMATION_CYCLES = 4;
    private static final long ANIMATION_DURATION = 100;

    private final Paint arcPaint;

    private Runnable animationRunnable;
    private int animationDirection;
    private float arcSpacing;
    private float centerRadius;

    private final Paint centerPaint;
    private int currentArcIndex;

    private final Handler handler;
    private boolean isAnimating;
    private float maxRadius;
    /**
     * Number of arcs the drawing loops iterate over; radii step down by arcSpacing for each index.
     */
    private static final int ARC_COUNT = 3;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public AudioStatusView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * With a 100 px smaller side, spacing is 12, the largest radius is 40 (arcs 40, 28, 16), the
     * dot radius is 3 and the stroke is 4; a non-positive side keeps the previous values.
     */
    private final void calculateDimensions(int w2, int h2) {
        int width = (w2 - getPaddingLeft()) - getPaddingRight();
        int height = (h2 - getPaddingTop()) - getPaddingBottom();
        int iMin = Math.min(width, height);
        if (iMin <= 0) {
            return;
        }
        this.arcSpacing = iMin * 0.12f;
        this.maxRadius = iMin * 0.4f;
        this.centerRadius = iMin * 0.03f;
        this.arcPaint.setStrokeWidth(iMin * 0.04f);
    }

    // Draws only the outer arcs up to the current animation step
    private final void drawAnimatedState(Canvas canvas, float centerX, float centerY, float w2, float h2) {
        float f2;
        int i2 = ARC_COUNT;
        int i3 = this.currentArcIndex;
        // The icon center is moved right by a quarter of the content width, for example 25 px for
        // a width of 100.
        float gap = w2 * 0.25f;
        // Index i gives radius maxRadius - i*spacing, so i=2 is the innermost arc; currentArcIndex
        // 0 draws only that arc, 1 draws i=1 and 2, and 2 draws all three.
        int i4 = 2 - i3;
        if (i4 < i2) {
            f2 = centerX;
            while (true) {
                drawWifiArc(canvas, f2 + gap, centerY, this.maxRadius - (arcSpacing * i4));
                if (i4 == i2 - 1) {
                    break;
                }
                i4++;
            }
        } else {
            f2 = centerX;
        }
        canvas.drawCircle(gap + f2, centerY, this.centerRadius, this.centerPaint);
    }

    /**
     * Draws every arc from the largest (i=0) to the smallest (i=2), then the dot, at the same
     * offset center as the animated state.
     */
    private final void drawDefaultState(Canvas canvas, float centerX, float centerY, float w2, float h2) {
        float f2;
        int i2 = ARC_COUNT;
        float gap = 0.25f * w2;
        int i3 = 0;
        if (i2 > 0) {
            f2 = centerX;
            while (true) {
                drawWifiArc(canvas, f2 + gap, centerY, this.maxRadius - (arcSpacing * i3));
                i3++;
                if (i3 == i2) {
                    break;
                }
            }
        } else {
            f2 = centerX;
        }
        canvas.drawCircle(gap + f2, centerY, this.centerRadius, this.centerPaint);
    }

    private final void drawWifiArc(Canvas canvas, float centerX, float centerY, float radius) {
        Path path = new Path();
        // The oval is a square of side 2*radius around the center; starting at 135 degrees and
        // sweeping 90 clockwise covers the left side, from lower left to upper left.
        path.addArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 135.0f, 90.0f);
        canvas.drawPath(path, this.arcPaint);
    }

    public final boolean isAnimating() {
        return this.isAnimating;
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.isAnimating) {
            startAnimation();
        }
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
        int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Center of the content box in view coordinates, counting the padding.
        float paddingLeft2 = getPaddingLeft() + (width / 2.0f);
        float paddingTop = getPaddingTop() + (height / 2.0f);
        if (this.isAnimating) {
            drawAnimatedState(canvas, paddingLeft2, paddingTop, width, height);
        } else {
            drawDefaultState(canvas, paddingLeft2, paddingTop, width, height);
        }
    }

    @Override // android.view.View
    public void onSizeChanged(int w2, int h2, int oldw, int oldh) {
        super.onSizeChanged(w2, h2, oldw, oldh);
        calculateDimensions(w2, h2);
    }

    @Override // android.view.View
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Values 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE.
        if (visibility == 0) {
            if (this.isAnimating) {
                // Resume the paused animation loop
                Runnable runnable = this.animationRunnable;
                if (runnable != null) {
                    // Removing the runnable before posting it keeps only one instance queued; a
                    // second copy would run the steps twice per cycle and double the speed.
                    this.handler.removeCallbacks(runnable);
                    this.handler.post(runnable);
                }
                return;
            }
            return;
        }
        // Hiding only removes the queued runnable and keeps isAnimating true, so becoming visible
        // again resumes from the current arc index.
        if ((visibility == 4 || visibility == 8) && this.isAnimating) {
            Runnable runnable = this.animationRunnable;
            if (runnable != null) {
                this.handler.removeCallbacks(runnable);
            }
        }
    }

    public final void setAnimating(boolean animating) {
        if (animating) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public final void setCenterRadius(float radius) {
        this.centerRadius = radius;
        invalidate();
    }

    public final void setColor(int color) {
        this.arcPaint.setColor(color);
        this.centerPaint.setColor(color);
        invalidate();
    }

    /**
     * Stroke width and center radius set here are overwritten by calculateDimensions on the next
     * size change.
     */
    public final void setStrokeWidth(float width) {
        this.arcPaint.setStrokeWidth(width);
        invalidate();
    }

    public final void startAnimation() {
        // The guard prevents a second runnable from being created and posted while one is already
        // looping.
        if (this.isAnimating) {
            return;
        }
        this.isAnimating = true;
        this.currentArcIndex = 0;
        this.animationDirection = 1;
        Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // A callback that runs after stopAnimation finds the flag cleared and stops
                // without posting again.
                if (AudioStatusView.this.isAnimating) {
                    // Bounce the arc index between 0 and 2
                    AudioStatusView audioStatusView = AudioStatusView.this;
                    // Starting at 0 the runnable yields 1, 2, then 3 is pulled back to 2 with the
                    // direction reversed, then 1, 0, then -1 is pulled back to 0; so each end
                    // value is shown for two ticks.
                    audioStatusView.currentArcIndex = audioStatusView.currentArcIndex + AudioStatusView.this.animationDirection;
                    if (AudioStatusView.this.currentArcIndex >= 3) {
                        AudioStatusView.this.animationDirection = -1;
                        AudioStatusView.this.currentArcIndex = 2;
                    } else if (AudioStatusView.this.currentArcIndex < 0) {
                        AudioStatusView.this.animationDirection = 1;
                        AudioStatusView.this.currentArcIndex = 0;
                    }
                    AudioStatusView.this.invalidate();
                    AudioStatusView.this.handler.postDelayed(this, 100L);
                }
            }
        };
        this.animationRunnable = runnable;
        // The first step runs right away, so the index moves to 1 without waiting 100 ms.
        this.handler.post(runnable);
    }

    public final void stopAnimation() {
        if (!this.isAnimating) {
            return;
        }
        this.isAnimating = false;
        Runnable runnable = this.animationRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        // Index and direction are reset and the view redrawn, so the default full icon appears and
        // a later start begins from 0 again.
        this.animationRunnable = null;
        this.currentArcIndex = 0;
        this.animationDirection = 1;
        invalidate();
    }

    public AudioStatusView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AudioStatusView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.STROKE);
        // Round caps on the stroked arcs; the width of 3 is only a starting value until the view
        // has a size.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3.0f);
        this.arcPaint = paint;
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.parseColor("#FFFFFF"));
        paint1.setStyle(Paint.Style.FILL);
        this.centerPaint = paint1;
        // Bound to the main looper so the runnable and its invalidate calls run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.animationDirection = 1;
    }

    public AudioStatusView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
