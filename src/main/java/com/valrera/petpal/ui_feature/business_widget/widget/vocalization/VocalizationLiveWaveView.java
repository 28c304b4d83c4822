/*
 * Draws a live voice-level wave as 18 rounded vertical bars centred on the view's mid-height. Each
 * bar's height mixes a stored level with a sine ripple driven by the phase field. A repeating
 * 0-to-1 animator is started on attach or by setRunning and cancelled on detach; it feeds its
 * update listener, and onDraw reads phase, levels and center for each frame. Bar and glow paints
 * share one colour read from the lwvWaveColor attribute, and the glow copy is drawn first under
 * each bar. setAmplitude smooths 16-bit sample amplitudes into the amplitude field and requests a
 * redraw.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.vocalization;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.R$styleable;

import kotlin.ranges.RangesKt;
import unnamed.WaveViewCompanion;
import unnamed.WindowUtils;
import unnamed.WaveUpdateListener;

public final class VocalizationLiveWaveView extends View {
   public static final WaveViewCompanion Companion = new WaveViewCompanion();
   public final Paint barPaint;
   public final RectF barRect;
   /**
    * Index of the bar given full weight; weight falls off with distance from index 9 and reaches 0
    * at index 0.
    */
   public final int center;
   /**
    * Smoothed level in 0..1, written by setAmplitude.
    */
   public float amplitude;
   public final Paint glowPaint;
   /**
    * One level per bar, expected in 0..1; onDraw clamps each value to that range. Every entry
    * starts at 0.06, so bars show a small base height before any input arrives.
    */
   public final float[] levels;
   public float phase;
   /**
    * True at construction, so attaching to a window starts the animator without any setRunning
    * call.
    */
   public boolean running;
   public final ValueAnimator animator;

   public VocalizationLiveWaveView(Context context) {
      // Mask 6 has bit 2 set, so no attribute set is passed on.
      this(context, null, 6, 0);
   }

   public VocalizationLiveWaveView(Context context, AttributeSet attrs) {
      // Mask 4 leaves bit 2 clear, so attrs is passed through.
      this(context, attrs, 4, 0);
   }

   public VocalizationLiveWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.barPaint = new Paint(1);
      this.glowPaint = new Paint(1);
      this.barRect = new RectF();
      this.levels = new float[18];
      for (int index = 0; index < 18; index++) {
         this.levels[index] = 0.06F;
      }
      this.center = 9;
      this.running = true;
      this.barPaint.setStyle(Paint.Style.FILL);
      this.glowPaint.setStyle(Paint.Style.FILL);
      // Runs from 0 to 1 linearly every 900 ms and repeats without end, because repeat count -1 is
      // ValueAnimator.INFINITE.
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{(float)0, (float)1});
      valueAnimator.setDuration(900L);
      valueAnimator.setInterpolator(new LinearInterpolator());
      valueAnimator.setRepeatCount(-1);
      valueAnimator.addUpdateListener(new WaveUpdateListener(this, 14));
      this.animator = valueAnimator;
      int defaultColor = ContextCompat.getColor(context, R.color.color283_vocalization_translate_wave_bar);
      // Resolves attributes against the given default style attribute; the TypedArray must be
      // recycled once the colour is read, which the code does below.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.VocalizationLiveWaveView, defStyleAttr, 0);
      int waveColor = typedArray.getColor(R$styleable.VocalizationLiveWaveView_lwvWaveColor, defaultColor);
      this.barPaint.setColor(waveColor);
      // Keeps the bar's RGB with alpha 85, but onDraw replaces the alpha per bar with setAlpha, so
      // only the RGB part carries through to drawing.
      this.glowPaint.setColor(Color.argb(85, Color.red(waveColor), Color.green(waveColor), Color.blue(waveColor)));
      typedArray.recycle();
   }

   // Default-arguments constructor: bit 2 of the mask drops the attribute set, the style attribute is always 0.
   public VocalizationLiveWaveView(Context context, AttributeSet attrs, int mask, int unused) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The isStarted check avoids restarting an animator that is running or paused; after
      // onDetachedFromWindow cancels it, isStarted is false again, so a re-attach starts it fresh.
      if (this.running && !this.animator.isStarted()) {
         this.animator.start();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      // Stops the repeating animator so it no longer sends update callbacks for a detached view.
      this.animator.cancel();
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Skips drawing until layout has given the view a non-zero size.
      if (this.getWidth() > 0 && this.getHeight() > 0) {
         // The gap between bars is 2 dp, but never less than 1 px.
         float scale = 2.0F * this.getResources().getDisplayMetrics().density;
         float gap = scale;
         if (scale < 1.0F) {
            gap = 1.0F;
         }

         // 18 bars and 17 gaps fill the width; at 360 px wide and density 2, the gap is 4 px and
         // each bar is (360 − 68) / 18 ≈ 16.2 px.
         float barWidth = (this.getWidth() - gap * (float)17) / (float)18;
         if (barWidth < 1.0F) {
            barWidth = 1.0F;
         }

         float midY = (float)this.getHeight() * 0.5F;
         // The shortest bar is the larger of 0.8 bar widths and 3 dp; the tallest is 95% of the
         // view height.
         float minBar = Math.max(0.8F * barWidth, this.getResources().getDisplayMetrics().density * (float)3);
         float maxBar = (float)this.getHeight() * 0.95F;
         // A radius of half the bar width gives fully rounded ends.
         float radius = barWidth * 0.5F;

         for(int i = 0; i < 18; ++i) {
            int divisor = this.center;
            // Distance from the center bar; with center 9, bar 0 is 9 away and gets weight 0, bar
            // 9 gets weight 1, and bar 17, 8 away, gets (1/9)^0.7 ≈ 0.21.
            float dist = Math.abs((float)i - (float)divisor);
            // Keeps the divisor at least 1 so the weight formula below never divides by zero.
            if (divisor < 1) {
               divisor = 1;
            }

            // Bars close to the center get a higher weight and are drawn more opaque.
            float weight = (float)Math.pow((double)RangesKt.coerceIn(1.0F - dist / (float)divisor, 0.0F, 1.0F), 0.699999988079071);
            float base = RangesKt.coerceIn(this.levels[i], 0.0F, 1.0F);
            // The ripple adds between 0 and 0.24 and shifts by 0.82 radians per bar, so
            // neighbouring bars peak at different moments as phase advances.
            float osc = (0.5F + 0.5F * (float)Math.sin((double)(this.phase + 0.82F * (float)i))) * 0.24F;
            // The stored level supplies up to 0.76 and the ripple up to 0.24, so a full level at
            // the ripple's peak reaches exactly 1; with the starting level of 0.06, the result
            // stays between about 0.046 and 0.286.
            float level = RangesKt.coerceIn(base * 0.76F + osc, 0.0F, 1.0F);
            // Maps the level onto the minBar–maxBar span through WindowUtils.lerp, then clamps the
            // result to that span.
            float amp = RangesKt.coerceIn(WindowUtils.lerp(maxBar, minBar, level, minBar), minBar, maxBar);
            // Bars are laid out left to right from x = 0, each step being one bar width plus one
            // gap.
            float left = (float)i * (barWidth + gap);
            float top = midY - amp * 0.5F;
            this.barRect.set(left, top, left + barWidth, midY + amp * 0.5F);
            // Glow alpha grows with weight and level, from 30 for an edge bar at level 0 up to 140
            // for the center bar at level 1.
            int glowAlpha = RangesKt.coerceIn((int)((float)30 + weight * (float)65 + (float)45 * level), 0, 255);
            this.glowPaint.setAlpha(glowAlpha);
            canvas.drawRoundRect(this.barRect, radius, radius, this.glowPaint);
            // Core alpha runs from 110 to 235 over the same inputs, so the bar stays more opaque
            // than the glow drawn beneath it on the same rectangle.
            int coreAlpha = RangesKt.coerceIn((int)((float)110 + weight * (float)65 + 60.0F * level), 0, 255);
            this.barPaint.setAlpha(coreAlpha);
            canvas.drawRoundRect(this.barRect, radius, radius, this.barPaint);
         }

      }
   }

   public final void setAmplitude(int amplitudes) {
      // Scales a 16-bit sample amplitude into 0..1; for example 16384 gives about 0.5, and
      // negative values clamp to 0.
      float target = RangesKt.coerceIn((float)amplitudes / 32767.0F, 0.0F, 1.0F);
      // The 0.8 power lifts quiet input, so 0.5 becomes about 0.574.
      float shaped = (float)Math.pow((double)target, 0.800000011920929);
      float current = this.amplitude;
      // Uses factor 0.5 when the shaped value is above the current amplitude and 0.2 otherwise,
      // and passes it with both values to WindowUtils.lerp.
      float follow = shaped > current ? 0.5F : 0.2F;
      this.amplitude = WindowUtils.lerp(shaped, current, follow, current);
      // Schedules a redraw on the next display frame.
      this.postInvalidateOnAnimation();
   }

   /**
    * Stores the flag for onAttachedToWindow, then starts a never-started animator, resumes a
    * paused one, or pauses a running one; pausing rather than cancelling keeps the animator's
    * position, so a resume continues from it.
    */
   public final void setRunning(boolean running) {
      this.running = running;
      if (running) {
         if (!this.animator.isStarted()) {
            this.animator.start();
         } else if (this.animator.isPaused()) {
            this.animator.resume();
         }

         // Redraws at once so the bars reflect the resumed state without waiting for the next
         // animation update.
         this.postInvalidateOnAnimation();
      } else if (this.animator.isStarted() && !this.animator.isPaused()) {
         this.animator.pause();
      }

   }
}
