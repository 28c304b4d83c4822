/*
 * Draws corner brackets around a rectangle set through setFaceRect, redrawing each time the
 * rectangle changes. The constructors all reach the three-argument one, which prepares the
 * anti-aliased, rounded stroke paint that onDraw uses.
 */
package com.valrera.petcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FaceOverlayCompanion;

public final class PetFaceOverlayView extends View {
    private static final FaceOverlayCompanion Companion = new FaceOverlayCompanion();
    /**
     * When null or empty, onDraw draws nothing.
     */
    public RectF faceRect;
    public final Paint strokePaint;

    /**
     * Fills in default arguments from a bit mask: bit 2 replaces attrs with null and bit 4
     * replaces defStyleAttr with 0. For example, the one-argument constructor passes 6, so both
     * defaults apply.
     */
    public PetFaceOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultArgsMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.faceRect;
        if (rectF != null && !rectF.isEmpty()) {
            // Each bracket arm is 22% of the shorter side. For a 200 by 100 rectangle that is 100
            // × 0.22 = 22 pixels.
            float min = Math.min(rectF.width(), rectF.height()) * 0.22f;
            float left = rectF.left;
            float top = rectF.top;
            float right = rectF.right;
            float bottom = rectF.bottom;
            Paint paint = this.strokePaint;
            // Each corner gets two lines, one vertical and one horizontal, both pointing inward
            // from the corner.
            canvas.drawLine(left, top, left, top + min, paint);
            canvas.drawLine(left, top, left + min, top, paint);
            canvas.drawLine(right, top, right - min, top, paint);
            canvas.drawLine(right, top, right, top + min, paint);
            canvas.drawLine(left, bottom, left, bottom - min, paint);
            canvas.drawLine(left, bottom, left + min, bottom, paint);
            canvas.drawLine(right, bottom, right - min, bottom, paint);
            canvas.drawLine(right, bottom, right, bottom - min, paint);
        }
    }

    public final void setFaceRect(RectF rectF) {
        // Copying the rectangle means later changes to the caller's RectF do not move the drawn
        // box. invalidate() schedules the redraw.
        this.faceRect = rectF != null ? new RectF(rectF) : null;
        invalidate();
    }

    public PetFaceOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(-15348544);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is 3 dp converted to pixels; for example, density 2.0 gives a 6-pixel
        // stroke.
        paint.setStrokeWidth(3.0f * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = paint;
    }

    public PetFaceOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public PetFaceOverlayView(Context context) {
        this(context, null, 0, 6, null);
    }
}
