/*
 * Draws a list of signed amplitude samples as a polyline around a horizontal center line. The part
 * before the playback progress is drawn in the progress color and the rest in the wave color.
 * Setters store a value, update the matching Paint where there is one, and call invalidate. onDraw
 * then rebuilds both paths on every pass from waveformData, progress, gravity and minWaveHeight,
 * and nothing is drawn until the view has a size and at least one sample. The two Path objects and
 * three Paint objects are created once and reused on every pass.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils;
import unnamed.Pair2;
import kotlin.ranges.RangesKt;
import unnamed.WaveformViewCompanion;

public final class WaveformView extends View {
   public static final WaveformViewCompanion Companion = new WaveformViewCompanion();
   /**
    * Color of the unplayed part of the wave; the center line also starts with this color.
    */
   public int backgroundColor;
   public int centerLineColor;
   public int gravity;
   public float lineWidth;
   public float minWaveHeight;
   /**
    * Percentage kept in 0..100 by setProgress; onDraw turns it into a sample index.
    */
   public float progress;
   public int progressColor;
   public final Paint centerLinePaint;
   public final Paint progressPaint;
   public final Path progressPath;
   public final Paint wavePaint;
   public final Path wavePath;
   /**
    * Starts empty, which makes onDraw draw nothing until data is set.
    */
   public int[] waveformData;

   public WaveformView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.waveformData = new int[0];
      this.lineWidth = AndroidFastFuncKt.dpToPxF(2.0F, context);
      this.minWaveHeight = AndroidFastFuncKt.dpToPxF(2.0F, context);
      this.gravity = 1;
      this.backgroundColor = ContextCompat.getColor(context, R.color.color201_use_res_progress_circular_file_color);
      this.progressColor = ContextCompat.getColor(context, R.color.color015_semantic_primary);
      this.centerLineColor = this.backgroundColor;
      // Flag 1 is Paint.ANTI_ALIAS_FLAG; the wave and progress paints share stroke width lineWidth
      // with round caps and joins so the joints between segments look continuous.
      Paint wavePaint = new Paint(1);
      wavePaint.setStyle(Paint.Style.STROKE);
      wavePaint.setStrokeWidth(this.lineWidth);
      wavePaint.setStrokeCap(Paint.Cap.ROUND);
      wavePaint.setStrokeJoin(Paint.Join.ROUND);
      wavePaint.setColor(this.backgroundColor);
      this.wavePaint = wavePaint;
      Paint progressPaint = new Paint(1);
      progressPaint.setStyle(Paint.Style.STROKE);
      progressPaint.setStrokeWidth(this.lineWidth);
      progressPaint.setStrokeCap(Paint.Cap.ROUND);
      progressPaint.setStrokeJoin(Paint.Join.ROUND);
      progressPaint.setColor(this.progressColor);
      this.progressPaint = progressPaint;
      Paint centerLinePaint = new Paint(1);
      centerLinePaint.setStyle(Paint.Style.STROKE);
      centerLinePaint.setStrokeWidth(AndroidFastFuncKt.dpToPxF(1.0F, context));
      centerLinePaint.setColor(this.centerLineColor);
      this.centerLinePaint = centerLinePaint;
      this.wavePath = new Path();
      this.progressPath = new Path();
      this.wavePaint.setColor(this.backgroundColor);
      this.wavePaint.setStrokeWidth(this.lineWidth);
      this.progressPaint.setColor(this.progressColor);
      this.progressPaint.setStrokeWidth(this.lineWidth);
      this.centerLinePaint.setColor(this.centerLineColor);
   }

   /**
    * Mask 6 has bit 2 set, so the attribute set is dropped; it is null here anyway.
    */
   public WaveformView(Context context) {
      this(context, null, 6, 0);
   }

   /**
    * Mask 4 has bit 2 clear, so attrs is passed through to the main constructor.
    */
   public WaveformView(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   // Bit 2 of the mask drops the attribute set; the style is always 0.
   public WaveformView(Context context, AttributeSet attrs, int mask, int marker) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.waveformData.length != 0 && this.getWidth() != 0 && this.getHeight() != 0) {
         int contentWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
         int contentHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
         if (contentWidth > 0 && contentHeight > 0) {
            float left = this.getPaddingLeft();
            float top = this.getPaddingTop();
            float right = this.getWidth() - this.getPaddingRight();
            float bottom = this.getHeight() - this.getPaddingBottom();
            float height = contentHeight;
            float width = contentWidth;
            int[] data = this.waveformData;
            // The largest absolute sample becomes the full-scale value; the data is non-empty
            // here, so maxOrNull returns a value.
            ArrayList<Integer> amplitudes = new ArrayList<>(data.length);
            for (int value : data) {
               amplitudes.add(Integer.valueOf(Math.abs(value)));
            }
            Integer maxAmplitude = (Integer) CollectionUtils.maxOrNull(amplitudes);
            float max;
            if (maxAmplitude != null) {
               max = maxAmplitude.intValue();
            } else {
               max = 1.0F;
            }
            int[] samples = this.waveformData;
            // Samples with an index below progressIndex belong to the progress path; for example,
            // 10 samples at 45% give 4.5, truncated to 4, so samples 0 to 3 are progress.
            int progressIndex = (int) (samples.length * this.progress / 100.0F);
            int count = samples.length;
            float step;
            // Samples are spread evenly, so the first sits on the left padding edge and the last
            // on the right; for example, 4 samples over 300 px give a step of 100. A single sample
            // gets step 0 and sits at the left edge.
            if (count > 1) {
               step = width / (count - 1);
            } else {
               step = 0.0F;
            }
            int gravity = this.gravity;
            float centerY;
            // centerY is the vertical middle of the padded content area; the center line and every
            // zero sample lie on it.
            if (gravity != 0 && gravity == 2) {
               centerY = bottom - height / 2.0F;
            } else {
               centerY = height / 2.0F + top;
            }
            Path wavePath = this.wavePath;
            // The paths are fields reused across draws, so they are cleared before new points are
            // added.
            wavePath.reset();
            Path progressPath = this.progressPath;
            progressPath.reset();
            ArrayList<Pair2> points = new ArrayList<>();
            int index = 0;
            for (int value : this.waveformData) {
               int next = index + 1;
               float x = index * step + left;
               float y;
               // Zero samples stay on the center line; a positive sample is moved up and a
               // negative one down, each by half its scaled height.
               if (value == 0) {
                  y = centerY;
               } else {
                  float ratio = max > 0.0F ? Math.abs(value) / max : 0.5F;
                  float waveHeight = this.minWaveHeight;
                  // Height grows linearly from minWaveHeight at ratio 0 to height minus
                  // minWaveHeight at ratio 1; for example, height 100, minWaveHeight 4 and ratio
                  // 0.5 give 92 * 0.5 + 4 = 50, so a positive sample sits 25 px above centerY.
                  float scaledHeight = (height - waveHeight * 2.0F) * ratio + waveHeight;
                  // Keeps at least minWaveHeight when the content is shorter than twice that; for
                  // example, height 3, minWaveHeight 4 and ratio 1 give -1, which becomes 4.
                  if (!(scaledHeight < waveHeight)) {
                     waveHeight = scaledHeight;
                  }
                  y = value > 0 ? centerY - waveHeight / 2.0F : waveHeight / 2.0F + centerY;
               }
               points.add(new Pair2(Float.valueOf(x), Float.valueOf(y)));
               index = next;
            }
            int size = points.size();
            boolean progressStarted = false;
            int position = 0;
            int pointIndex = 0;
            boolean waveStarted = false;
            while (position < size) {
               Pair2 point = points.get(position);
               position++;
               int nextIndex = pointIndex + 1;
               if (pointIndex < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               float x = ((Number) point.first).floatValue();
               float y = ((Number) point.second).floatValue();
               // At 0% this branch is never taken and the whole wave gets the wave color; at 100%
               // every point goes to the progress path and wavePath stays empty.
               if (pointIndex < progressIndex) {
                  if (!progressStarted) {
                     progressPath.moveTo(x, y);
                     progressStarted = true;
                  } else {
                     progressPath.lineTo(x, y);
                  }
               } else if (!waveStarted) {
                  // After a progress part, the wave path starts at the last progress point, so a
                  // line joins it to the first wave point.
                  if (progressStarted && pointIndex > 0) {
                     Pair2 previous = points.get(pointIndex - 1);
                     wavePath.moveTo(((Number) previous.first).floatValue(), ((Number) previous.second).floatValue());
                     wavePath.lineTo(x, y);
                  } else {
                     wavePath.moveTo(x, y);
                  }
                  waveStarted = true;
               } else {
                  wavePath.lineTo(x, y);
               }
               pointIndex = nextIndex;
            }
            // The center line is drawn first so that both paths paint over it; the wave path comes
            // last, so its joining segment lies on top at the point it shares with the progress
            // path.
            canvas.drawLine(left, centerY, right, centerY, this.centerLinePaint);
            if (!progressPath.isEmpty()) {
               canvas.drawPath(progressPath, this.progressPaint);
            }
            if (!wavePath.isEmpty()) {
               canvas.drawPath(wavePath, this.wavePaint);
            }
         }
      }
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Redraws because every point position depends on the view size, and no positions are cached
      // between passes.
      this.invalidate();
   }

   @Override
   public void setBackgroundColor(int color) {
      this.backgroundColor = color;
      this.wavePaint.setColor(color);
      this.invalidate();
   }

   public final void setCenterLineColor(int color) {
      this.centerLineColor = color;
      this.centerLinePaint.setColor(color);
      this.invalidate();
   }

   /**
    * The width is not stored in a field, so only the Paint keeps it.
    */
   public final void setCenterLineWidthDp(float dp) {
      Context context = this.getContext();
      float width = AndroidFastFuncKt.dpToPxF(dp, context);
      this.centerLinePaint.setStrokeWidth(width);
      this.invalidate();
   }

   public final void setGravity(int gravity) {
      this.gravity = gravity;
      this.invalidate();
   }

   /**
    * Applies the converted width to both stroke paints so the played and unplayed parts keep the
    * same thickness.
    */
   public final void setLineWidthDp(float dp) {
      Context context = this.getContext();
      this.lineWidth = AndroidFastFuncKt.dpToPxF(dp, context);
      this.wavePaint.setStrokeWidth(this.lineWidth);
      this.progressPaint.setStrokeWidth(this.lineWidth);
      this.invalidate();
   }

   public final void setMinWaveHeightDp(float dp) {
      Context context = this.getContext();
      this.minWaveHeight = AndroidFastFuncKt.dpToPxF(dp, context);
      this.invalidate();
   }

   public final void setProgress(float progress) {
      // Out-of-range input is clamped; for example, 130 becomes 100 and -5 becomes 0.
      this.progress = RangesKt.coerceIn(progress, 0.0F, 100.0F);
      this.invalidate();
   }

   public final void setProgressColor(int color) {
      this.progressColor = color;
      this.progressPaint.setColor(color);
      this.invalidate();
   }

   public final void setWaveformData(int[] data) {
      // The array is kept by reference, so later writes to it show on the next redraw. onDraw
      // reads its length, so it must not be null.
      this.waveformData = data;
      this.invalidate();
   }
}
