/*
 * Draws a five-bar loading indicator whose bars rise and fall along one sine wave, each bar a
 * fixed fraction of a period behind the one before it. A repeating 0-to-1 animator with a
 * LoadingBarsUpdateListener runs alongside, while onDraw turns the phase field into bar heights
 * between 35% and 95% of the view height. The running flag starts false, so the animator starts
 * only through setRunning(true), or on attach once that flag is set; detaching cancels it.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.vocalization;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;

import unnamed.LoadingBarsCompanion;
import unnamed.WindowUtils;
import unnamed.LoadingBarsUpdateListener;

public final class VocalizationStatusLoadingBarsView extends View {
   public static final LoadingBarsCompanion Companion = new LoadingBarsCompanion();
   public final RectF barRect;
   public final Paint paint;
   public float phase;
   /**
    * Java's default of false means nothing animates until setRunning(true) is called.
    */
   public boolean running;
   public final ValueAnimator animator;

   public VocalizationStatusLoadingBarsView(Context context) {
      // Mask 6 sets bit 2, so no attribute set reaches the View constructor.
      this(context, null, 6, 0);
   }

   public VocalizationStatusLoadingBarsView(Context context, AttributeSet attrs) {
      // Mask 4 leaves bit 2 clear, so attrs is kept.
      this(context, attrs, 4, 0);
   }

   public VocalizationStatusLoadingBarsView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.barRect = new RectF();
      this.paint = new Paint(1);
      this.paint.setStyle(Paint.Style.FILL);
      // Uses the same colour resource the live wave view uses as its default; opacity is not
      // varied per bar.
      this.paint.setColor(ContextCompat.getColor(context, R.color.color283_vocalization_translate_wave_bar));
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{(float)0, (float)1});
      // The animator completes one 0-to-1 cycle every 900 ms and repeats without end.
      valueAnimator.setDuration(900L);
      valueAnimator.setRepeatCount(-1);
      valueAnimator.setInterpolator(new LinearInterpolator());
      valueAnimator.addUpdateListener(new LoadingBarsUpdateListener(4, this, valueAnimator));
      this.animator = valueAnimator;
   }

   // Default-arguments constructor: bit 2 of the mask drops the attribute set, the style attribute is always 0.
   public VocalizationStatusLoadingBarsView(Context context, AttributeSet attrs, int mask, int unused) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // On attach, the animator starts only if setRunning(true) came earlier; after the cancel in
      // onDetachedFromWindow, isStarted is false, so a re-attach starts it again.
      if (this.running && !this.animator.isStarted()) {
         this.animator.start();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      this.animator.cancel();
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.getWidth() > 0 && this.getHeight() > 0) {
         float scale = 2.0F * this.getResources().getDisplayMetrics().density;
         float gap = scale;
         if (scale < 1.0F) {
            gap = 1.0F;
         }

         // Five bars and four gaps fill the width; at 200 px wide with a 4 px gap, each bar is
         // (200 − 16) / 5 = 36.8 px.
         float barWidth = ((float)this.getWidth() - gap * (float)4) / (float)5;
         if (barWidth < 1.0F) {
            barWidth = 1.0F;
         }

         // Bars never shrink below 35% of the height, so the indicator never collapses to dots.
         float minBar = (float)this.getHeight() * 0.35F;
         float maxBar = (float)this.getHeight() * 0.95F;
         float halfWidth = barWidth * 0.5F;
         float radius;
         // The radius is half the bar width but at least 1 px, keeping the ends rounded even on
         // very narrow bars.
         if (!(halfWidth < 1.0F)) {
            radius = halfWidth;
         } else {
            radius = 1.0F;
         }

         float midY = (float)this.getHeight() * 0.5F;

         for(int i = 0; i < 5; ++i) {
            // Each bar follows the same sine wave, shifted by 0.15 of a period per bar.
            float waveG = (float)((Math.sin((double)((this.phase + 0.15F * (float)i) * 2.0F) * Math.PI) + 1.0) * 0.5);
            // waveG spans 0..1; at phase 0, bar 0 sits at 0.5 and bar 1 at (sin 0.3π + 1) / 2 ≈
            // 0.90, and a phase change of 1 completes one full cycle. The value then picks a
            // height between minBar and maxBar.
            float height = WindowUtils.lerp(maxBar, minBar, waveG, minBar);
            float left = (float)i * (barWidth + gap);
            float top = midY - height * 0.5F;
            // The rectangle is centred vertically on midY.
            this.barRect.set(left, top, left + barWidth, midY + height * 0.5F);
            canvas.drawRoundRect(this.barRect, radius, radius, this.paint);
         }

      }
   }

   /**
    * Follows the same start, resume and pause rules as the live wave view, and redraws at once
    * when switched on.
    */
   public final void setRunning(boolean running) {
      this.running = running;
      if (running) {
         if (!this.animator.isStarted()) {
            this.animator.start();
         } else if (this.animator.isPaused()) {
            this.animator.resume();
         }

         this.postInvalidateOnAnimation();
      } else if (this.animator.isStarted() && !this.animator.isPaused()) {
         this.animator.pause();
      }

   }
}
