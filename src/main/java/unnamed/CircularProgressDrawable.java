/*
 * Draws an animated circular progress ring. A RingState holds the arc trims, rotation, colors and
 * paints, and a repeating 0-to-1 ValueAnimator drives the cycle. updateRingState and
 * updateRingColor turn the animator's fraction into the values that draw renders. start snapshots
 * the current trims into the previous* fields, which updateRingState uses as the cycle's base; it
 * runs a 666 ms shrink pass while an arc is still showing, otherwise it resets and runs a 1332 ms
 * cycle. setSizeMode or setRingSize scale dp sizes by display density; stop cancels the animator
 * and zeroes trims and rotations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final CurveInterpolator SHAPE_INTERPOLATOR = new CurveInterpolator(1);
    /**
     * Single-entry default palette; with one color, updateRingColor's next index wraps back to the
     * same entry, so no blend is visible.
     */
    public static final int[] COLORS = {-16777216};
    public final ValueAnimator animator;
    public float rotation;
    public final RingState ring;
    public final Resources resources;
    /**
     * Added to the fraction before scaling by 216, so an offset of 1 turns the canvas a further
     * 216 degrees.
     */
    public float rotationOffset;
    public boolean restarting;

    public CircularProgressDrawable(Context context) {
        // Throws NullPointerException on a null context before any state is built.
        context.getClass();
        this.resources = context.getResources();

        RingState ringState = new RingState();
        this.ring = ringState;
        ringState.colors = COLORS;
        ringState.setColorIndex(0);
        // This 2.5 px stroke is not density-scaled; setRingSize replaces it with a scaled value.
        ringState.strokeWidth = 2.5f;
        ringState.paint.setStrokeWidth(2.5f);

        invalidateSelf();

        // Runs 0 to 1 forever with linear timing; start picks the duration for each run.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new PropertyAnimatorListener(this, ringState));
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        valueAnimator.addListener(new RingAnimatorListener(this, ringState));
        this.animator = valueAnimator;
    }

    // During the last quarter of a cycle the color blends toward the next one.
    public static void updateRingColor(float f, RingState ringState) {
        // Up to 0.75 the palette entry is used as is. Above it, fraction rescales 0.75..1 to 0..1
        // and each ARGB byte moves linearly toward the next entry, wrapping at the end: f=0.875
        // gives fraction 0.5, so a channel going from 0 to 200 becomes 100. The colors array must
        // be non-empty and colorIndex must be in range.
        if (f > 0.75f) {
            float fraction = (f - 0.75f) / (1.0f - 0.75f);
            int[] iArr = ringState.colors;
            int i = ringState.colorIndex;
            int color = iArr[i];
            int color2 = iArr[(i + 1) % iArr.length];
            int i2 = (color >> 24) & 255;
            int i3 = (color >> 16) & 255;
            int i4 = (color >> 8) & 255;
            int i5 = color & 255;
            ringState.currentColor = ((i2 + (int) ((((color2 >> 24) & 255) - i2) * fraction)) << 24) | ((i3 + (int) ((((color2 >> 16) & 255) - i3) * fraction)) << 16) | ((i4 + (int) ((((color2 >> 8) & 255) - i4) * fraction)) << 8) | (i5 + (int) (fraction * ((color2 & 255) - i5)));
        } else {
            ringState.currentColor = ringState.colors[ringState.colorIndex];
        }
    }

    /**
     * f is the animator fraction, and ringState is updated in place from its previous* snapshot;
     * at f=1 nothing changes unless z is true.
     */
    public final void updateRingState(float f, RingState ringState, boolean z) {
        if (this.restarting) {
            updateRingColor(f, ringState);
            // Shrink pass: rotation heads to floor(previousRotation/0.8)+1, so 1.0/0.8=1.25 gives
            // 2.0. startTrim slides from previousStartTrim to 0.01 short of the fixed endTrim. The
            // early return leaves the canvas rotation field unchanged.
            float floor = (float) (Math.floor(ringState.previousRotation / 0.8f) + 1.0d);
            float f2 = ringState.previousStartTrim;
            float f3 = ringState.previousEndTrim;
            ringState.startTrim = (f3 - 0.01f - f2) * f + f2;
            ringState.endTrim = f3;
            float f4 = ringState.previousRotation;
            ringState.rotation = ConcatFormatter.interpolate(floor, f4, f, f4);
            return;
        }
        if (f != 1.0f || z) {
            float f5 = ringState.previousRotation;
            float f6 = ringState.previousStartTrim;
            CurveInterpolator curveInterpolator = SHAPE_INTERPOLATOR;
            float f8;
            float f9 = f6;
            // First half moves the end of the arc, second half moves the start.
            if (f < 0.5f) {
                // f/0.5 maps the first half onto 0..1 for the curve. The start stays put and the
                // end is 0.01 plus 0.79 times the curve value past it.
                float f10 = f / 0.5f;
                f8 = (0.79f * curveInterpolator.getInterpolation(f10)) + 0.01f + f6;
            } else {
                float f11 = (f - 0.5f) / 0.5f;
                // The end is pinned at previousStartTrim+0.79, and the start trails it by 0.01
                // plus 0.79 times (1 minus the curve value), so the start chases the end.
                f8 = f6 + 0.79f;
                f9 = f8 - ((0.79f * (1.0f - curveInterpolator.getInterpolation(f11))) + 0.01f);
            }
            // Ring rotation gains about 0.21 per cycle over the snapshot. The canvas turns
            // (f+rotationOffset)*216 degrees, so f=0.25 with no offset gives 54.
            float f12 = 0.20999998f * f + f5;
            float f13 = (f + this.rotationOffset) * 216.0f;
            ringState.startTrim = f9;
            ringState.endTrim = f8;
            ringState.rotation = f12;
            this.rotation = f13;
        }
    }

    /**
     * Takes radius, stroke, arrow width and arrow height in dp and multiplies each by density: a 3
     * dp stroke at density 2 becomes 6 px, and the arrow sizes are truncated to whole pixels. It
     * does not invalidate; setSizeMode does.
     */
    public final void setRingSize(float f, float f2, float f3, float f4) {
        float f5 = this.resources.getDisplayMetrics().density;
        float f6 = f2 * f5;
        RingState ringState = this.ring;
        ringState.strokeWidth = f6;
        ringState.paint.setStrokeWidth(f6);
        ringState.radius = f * f5;
        ringState.setColorIndex(0);
        ringState.arrowWidth = (int) (f3 * f5);
        ringState.arrowHeight = (int) (f4 * f5);
    }

    public final void setSizeMode(int i) {
        // Mode 0 picks the larger preset; every other value picks the smaller one.
        if (i == 0) {
            setRingSize(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setRingSize(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // Spins the whole canvas about the bounds center; the matching restore is the final call.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState ringState = this.ring;
        Paint paint = ringState.paint;
        RectF rectF = ringState.bounds;
        float f = ringState.radius;
        float f2 = ringState.strokeWidth;
        // Half-size of the ring's square is the radius plus half the stroke. A radius of zero or
        // less fits the ring inside the bounds instead, leaving room for the larger of half the
        // scaled arrow width and half the stroke.
        float f3 = (f2 / 2.0f) + f;

        if (f <= 0.0f) {
            f3 = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((ringState.arrowWidth * ringState.arrowScale) / 2.0f, f2 / 2.0f);
        }

        rectF.set((bounds.centerX() - f3), (bounds.centerY() - f3), bounds.centerX() + f3, bounds.centerY() + f3);
        float f4 = ringState.startTrim;
        float f5 = ringState.rotation;
        // Start is (startTrim+rotation)*360 degrees and the sweep reduces to
        // (endTrim-startTrim)*360. Trims 0.1 and 0.3 with rotation 0.5 start at 216 and sweep 72.
        float f6 = (f4 + f5) * 360.0f;
        float f7 = ((ringState.endTrim + f5) * 360.0f) - f6;
        paint.setColor(ringState.currentColor);
        paint.setAlpha(ringState.alpha);
        float f8 = ringState.strokeWidth / 2.0f;
        // The background circle uses the rect inset by half a stroke; the inset is then undone so
        // the arc uses the full rect.
        rectF.inset(f8, f8);

        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ringState.circlePaint);
        float f9 = -f8;
        rectF.inset(f9, f9);
        canvas.drawArc(rectF, f6, f7, false, paint);

        Paint paint2 = ringState.arrowPaint;
        if (ringState.showArrow) {
            Path path = ringState.arrowPath;

            // The path is created once with even-odd fill and reset on later frames rather than
            // reallocated.
            if (path == null) {
                Path path2 = new Path();
                ringState.arrowPath = path2;
                path2.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }

            float min = (Math.min(rectF.width(), rectF.height()) / 2.0f);
            float f10 = (ringState.arrowWidth * ringState.arrowScale) / 2.0f;
            // Builds a downward triangle of scaled width by height, moved so its middle sits on
            // the rect's right edge (angle 0), half a stroke below center.
            ringState.arrowPath.moveTo(0.0f, 0.0f);
            ringState.arrowPath.lineTo(ringState.arrowWidth * ringState.arrowScale, 0.0f);
            ringState.arrowPath.lineTo((ringState.arrowWidth * ringState.arrowScale) / 2.0f, ringState.arrowHeight * ringState.arrowScale);

            ringState.arrowPath.offset(((rectF.centerX() + min) - f10), rectF.centerY() + (ringState.strokeWidth / 2.0f));
            ringState.arrowPath.close();

            paint2.setColor(ringState.currentColor);
            paint2.setAlpha(ringState.alpha);
            canvas.save();
            // Rotating by start plus sweep carries the arrow from angle 0 to the arc's end; the
            // inner save/restore keeps the outer spin.
            canvas.rotate(f6 + f7, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ringState.arrowPath, paint2);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int i) {
        // Stored on the ring and applied to both the arc and arrow paints at draw time.
        this.ring.alpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        Animator valueAnimator = this.animator;
        // Cancelling first lets start run mid-animation; the snapshot then holds the mid-cycle
        // trims.
        valueAnimator.cancel();
        RingState ringState = this.ring;
        ringState.previousStartTrim = ringState.startTrim;
        ringState.previousEndTrim = ringState.endTrim;
        ringState.previousRotation = ringState.rotation;

        // A visible arc first shrinks back before the regular cycle starts.
        if (ringState.endTrim != ringState.startTrim) {
            // The shrink pass takes half the regular 1332 ms duration.
            this.restarting = true;
            valueAnimator.setDuration(666L);
            valueAnimator.start();
            return;
        }

        // No arc is showing, so trims, rotation and color index all restart from zero.
        ringState.setColorIndex(0);
        ringState.previousStartTrim = 0.0f;
        ringState.previousEndTrim = 0.0f;
        ringState.previousRotation = 0.0f;
        ringState.startTrim = 0.0f;
        ringState.endTrim = 0.0f;
        ringState.rotation = 0.0f;
        valueAnimator.setDuration(1332L);
        valueAnimator.start();
    }

    @Override
    public final void stop() {
        // Resetting after cancel overwrites anything the animator's listeners change while
        // cancelling.
        this.animator.cancel();
        this.rotation = 0.0f;
        RingState ringState = this.ring;
        if (ringState.showArrow) {
            ringState.showArrow = false;
        }
        ringState.setColorIndex(0);
        ringState.previousStartTrim = 0.0f;
        ringState.previousEndTrim = 0.0f;
        ringState.previousRotation = 0.0f;
        ringState.startTrim = 0.0f;
        ringState.endTrim = 0.0f;
        ringState.rotation = 0.0f;
        invalidateSelf();
    }
}
