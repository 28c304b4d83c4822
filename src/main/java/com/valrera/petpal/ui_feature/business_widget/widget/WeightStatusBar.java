/*
 * Draws a bar of three equal-width rounded segments separated by a gap, with a text label centered
 * under each segment. When the status is not NONE, a downward triangle is drawn above the segment
 * for the current status. onSizeChanged derives every layout value from the view size and screen
 * density, and onDraw and onTouchEvent read those values, so nothing sensible is drawn or
 * hit-tested before the first layout. With gestures enabled, a press or release picks a segment
 * from the touch x and reports a changed status to the listener; setStatus changes the status
 * without notifying.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import unnamed.WeightStatus;

public final class WeightStatusBar extends View {
   public float barHeight;
   public float cornerRadius;
   public Function1 onStatusChangeListener;
   public final Paint paint;
   public float segmentWidth;
   public final RectF rect;
   public WeightStatus status;
   public float textMargin;
   public float textSize;
   public final Path trianglePath;
   public float triangleSize;
   /**
    * Top edge of the bar; the triangle is drawn above it and the labels below it.
    */
   public float triangleY;
   public float viewWidth;
   /**
    * Space between segments in pixels, equal to 10 dp.
    */
   public float gap;
   /**
    * False by default, so touches are not consumed until setGestureEnabled(true) is called.
    */
   public boolean gestureEnabled;

   public WeightStatusBar(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.paint = new Paint(1);
      this.rect = new RectF();
      this.trianglePath = new Path();
      this.status = WeightStatus.NONE;
      this.paint.setAntiAlias(true);
      this.paint.setTextAlign(Paint.Align.CENTER);
   }

   public WeightStatusBar(Context context) {
      this(context, null, 6, 0);
   }

   public WeightStatusBar(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   // Bit 2 of the mask drops the attribute set; the style is always 0.
   public WeightStatusBar(Context context, AttributeSet attrs, int mask, int marker) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   /**
    * Maps the status segment index 0, 1 or 2 to that segment's center x; any other index gives 0.
    * For example, segmentWidth 90 and gap 30 give 45, 165 and 285.
    */
   private final float getCurrentSegmentCenterX() {
      switch (status.segmentIndex) {
         case 0:
            return segmentWidth / 2.0F;
         case 1:
            return segmentWidth / 2.0F + (gap + segmentWidth);
         case 2:
            return segmentWidth / 2.0F + (segmentWidth + gap + segmentWidth + gap);
         default:
            return 0.0F;
      }
   }

   public final float getBarHeight() {
      return this.barHeight;
   }

   /**
    * Returns the same three centers that onDraw uses for the labels and the triangle.
    */
   public final List<Float> getSegmentCenterXPositions() {
      return ArraysKt.asList(new Float[]{segmentWidth / 2.0F, segmentWidth / 2.0F + (gap + segmentWidth), segmentWidth / 2.0F + (segmentWidth + gap + segmentWidth + gap)});
   }

   public final WeightStatus getStatus() {
      return this.status;
   }

   public final float getTriangleY() {
      return this.triangleY;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (status != WeightStatus.NONE) {
         float centerX = this.getCurrentSegmentCenterX();
         // The apex points down at the segment center, 10 px above the bar, and the base lies
         // triangleSize higher.
         float triangleBottomY = triangleY - 10.0F;
         float triangleTopY = triangleBottomY - triangleSize;
         trianglePath.reset();
         trianglePath.moveTo(centerX, triangleBottomY);
         trianglePath.lineTo(centerX - triangleSize / 2.0F, triangleTopY);
         trianglePath.lineTo(triangleSize / 2.0F + centerX, triangleTopY);
         trianglePath.close();
         // One Paint is shared by the triangle, the segments and the text, so its color is set
         // again before each draw.
         paint.setColor(ContextCompat.getColor(getContext(), status.colorRes));
         canvas.drawPath(trianglePath, paint);
      }

      float barTop = triangleY;
      float barBottom = triangleY + barHeight;
      float left = 0.0F;
      float right = segmentWidth;
      rect.set(left, barTop, right, barBottom);
      paint.setColor(ContextCompat.getColor(getContext(), WeightStatus.UNDERWEIGHT.colorRes));
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      left = right + gap;
      right = left + segmentWidth;
      rect.set(left, barTop, right, barBottom);
      paint.setColor(ContextCompat.getColor(getContext(), WeightStatus.NORMAL.colorRes));
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      left = right + gap;
      rect.set(left, barTop, left + segmentWidth, barBottom);
      paint.setColor(ContextCompat.getColor(getContext(), WeightStatus.OVERWEIGHT.colorRes));
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      paint.setTextSize(textSize);
      paint.setColor(ContextCompat.getColor(getContext(), R.color.color245_business_widget_common_hint_text));
      // textY is the text baseline, one textSize plus textMargin below the bar; the paint is
      // center-aligned, so the x values below are label centers.
      float textY = triangleY + barHeight + textMargin + textSize;
      canvas.drawText("偏瘦", segmentWidth / 2.0F, textY, paint);
      canvas.drawText("正常", segmentWidth / 2.0F + (gap + segmentWidth), textY, paint);
      canvas.drawText("偏胖", segmentWidth / 2.0F + (segmentWidth + gap + segmentWidth + gap), textY, paint);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      viewWidth = (float)w;
      barHeight = (float)h * 0.2F;
      gap = 10.0F * this.getResources().getDisplayMetrics().density;
      // For example, width 330 px at density 3 gives gap 30 and segmentWidth (330 - 60) / 3 = 90.
      segmentWidth = (viewWidth - gap * 2.0F) / 3.0F;
      cornerRadius = barHeight / 2.0F;
      triangleSize = barHeight;
      textSize = 14.0F * this.getResources().getDisplayMetrics().density;
      textMargin = barHeight * 0.3F;
      // Centers the stack of triangle, bar, margin and text vertically, and places the bar top
      // triangleSize below the stack top. For example, h 200 at density 3 gives bar 40, triangle
      // 40, margin 12 and text 42, so triangleY = 100 - 67 + 40 = 73.
      triangleY = (float)h / 2.0F - (barHeight + triangleSize + textMargin + textSize) / 2.0F + triangleSize;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if (!gestureEnabled) {
         return false;
      } else {
         switch (event.getAction()) {
            // Actions 0 and 1 are ACTION_DOWN and ACTION_UP; moves and all other actions go to
            // View's own handling.
            case 0:
            case 1:
               float x = event.getX();
               WeightStatus newStatus;
               // Each bound ends at a segment's right edge, so a touch in a gap counts as the
               // segment to its right, and x past the last segment gives NONE. For example, with
               // width 90 and gap 30, x 100 gives NORMAL.
               if (x < this.segmentWidth) {
                  newStatus = WeightStatus.UNDERWEIGHT;
               } else if (x < this.segmentWidth + gap + this.segmentWidth) {
                  newStatus = WeightStatus.NORMAL;
               } else if (x < this.segmentWidth + gap + this.segmentWidth + gap + this.segmentWidth) {
                  newStatus = WeightStatus.OVERWEIGHT;
               } else {
                  newStatus = WeightStatus.NONE;
               }

               // The listener fires only on an actual change and after status is updated, so it
               // sees the new value through getStatus.
               if (newStatus != status) {
                  status = newStatus;
                  Function1 onStatusChangeListener = this.onStatusChangeListener;
                  if (onStatusChangeListener != null) {
                     onStatusChangeListener.invoke(newStatus);
                  }

                  this.invalidate();
               }

               return true;
            default:
               return super.onTouchEvent(event);
         }
      }
   }

   public final void setGestureEnabled(boolean enabled) {
      gestureEnabled = enabled;
   }

   public final void setOnStatusChangeListener(Function1 listener) {
      onStatusChangeListener = listener;
   }

   /**
    * Unlike a touch, this does not call the status listener.
    */
   public final void setStatus(WeightStatus status) {
      if (this.status != status) {
         this.status = status;
         this.invalidate();
      }
   }
}
