/*
 * Draws a QR code placeholder: an L-shaped bracket in each corner, inset from the edges, and one
 * thicker horizontal line across the vertical center. Both paints are built once in the main
 * constructor, and onDraw only reads the current size and draws lines with them.
 */
package com.valrera.petpal.ui_feature.mine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class BenefitQrPlaceholderView extends View {
   public final Paint cornerPaint;
   public final Paint centerLinePaint;

   public BenefitQrPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the rounded line ends are drawn smooth.
      Paint paint = new Paint(1);
      paint.setColor(Color.parseColor("#9BEAE4"));
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(AndroidFastFuncKt.dpToPxF(3.0F, context));
      paint.setStrokeCap(Paint.Cap.ROUND);
      this.cornerPaint = paint;
      Paint linePaint = new Paint(1);
      linePaint.setColor(Color.parseColor("#15CCC0"));
      linePaint.setStyle(Paint.Style.STROKE);
      linePaint.setStrokeWidth(AndroidFastFuncKt.dpToPxF(5.0F, context));
      linePaint.setStrokeCap(Paint.Cap.ROUND);
      this.centerLinePaint = linePaint;
   }

   // Bit 2 of the mask means no attribute set was given; the style attribute always falls back to 0.
   public BenefitQrPlaceholderView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
   }

   /**
    * Mask 4 leaves bit 2 clear, so attrs from layout inflation are kept; the one-argument form
    * passes 6, which sets bit 2 and drops the attributes.
    */
   public BenefitQrPlaceholderView(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   public BenefitQrPlaceholderView(Context context) {
      this(context, null, 6, 0);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      float w = (float)this.getWidth();
      float h = (float)this.getHeight();
      Context context = this.getContext();
      // The 4dp inset keeps each round-capped 3dp stroke inside the view, since a cap reaches only
      // half the stroke width, 1.5dp, past its end point.
      float inset = AndroidFastFuncKt.dpToPxF(4.0F, context);
      float right = w - inset;
      float bottom = h - inset;
      context = this.getContext();
      float len = AndroidFastFuncKt.dpToPxF(18.0F, context);
      Paint paint = this.cornerPaint;
      // Each corner takes two lines that share the corner point; with an 8px inset and 36px legs
      // in a 200px-square view, the top-left bracket runs from (8,44) to (8,8) and on to (44,8),
      // and the bottom-right one meets at (192,192).
      canvas.drawLine(inset, inset + len, inset, inset, paint);
      canvas.drawLine(inset, inset, inset + len, inset, paint);
      canvas.drawLine(right - len, inset, right, inset, paint);
      canvas.drawLine(right, inset, right, inset + len, paint);
      canvas.drawLine(inset, bottom - len, inset, bottom, paint);
      canvas.drawLine(inset, bottom, inset + len, bottom, paint);
      canvas.drawLine(right - len, bottom, right, bottom, paint);
      canvas.drawLine(right, bottom - len, right, bottom, paint);
      context = this.getContext();
      // At 2px per dp in a 200px-square view, the 16dp margins make the center line span x from 32
      // to 168 at y 100.
      float margin = AndroidFastFuncKt.dpToPxF(16.0F, context);
      float centerY = h / 2.0F;
      Context endContext = this.getContext();
      float endMargin = AndroidFastFuncKt.dpToPxF(16.0F, endContext);
      canvas.drawLine(margin, centerY, w - endMargin, centerY, this.centerLinePaint);
   }
}
