/*
 * Draws a round scanner frame: an optional filled ring, a white circular border inside it, four
 * main ticks and evenly spaced sub ticks pointing outward from the ring's centerline, and, inside
 * the border, a horizontal line that climbs frame by frame with a color band fading out below it.
 * onSizeChanged derives every radius, both tick lengths and the clip circle from the view's width
 * minus horizontal padding, and caches them in fields. onDraw reads those cached values and moves
 * scanLineY. While scanning is true it asks for the next animation frame, so the sweep runs as a
 * continuous redraw loop. Setters write a field and then push colors through applyColors,
 * recompute radii through updateGeometry, or just invalidate.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valrera.petpal.os.R;

public final class CircularImageWithScale extends View {

   // region region 可调节属性
   public float scaleRingWidth = 60f;//上方刻度外圈环形区域宽度（用于界面微调）
   /**
    * Besides being the border's stroke width, this spaces the circles: innerRadius sits half of it
    * inside the ring's inner edge and clipRadius another half further in, so the stroke exactly
    * fills the gap between ring and clip circle.
    */
   public float whiteBorderWidth = 20f;	//白色圆环宽度
   public int scaleColor;
   public int whiteBorderColor;
   public int mainScaleColor;
   public int subScaleColor;
   public float mainScaleStrokeWidth;//主刻度线圈粗细
   public float mainScaleLength;//主刻度线长度
   public float subScaleStrokeWidth;//副刻度线线圈粗细
   public float subScaleLength;//副刻度线长度
   /**
    * Pixels scanLineY moves per onDraw call, so the visible speed also depends on the frame rate.
    */
   public float scanLineSpeed;//扫描线移动速度（像素/帧）
   public float scanLineWidth;//扫描线宽度
   public int scanLineColor;
   /**
    * Starting color of the gradient under the scan line; the gradient fades it to transparent
    * toward the bottom of the clip circle.
    */
   public int overlayColor;
   /**
    * Not assigned in the constructor, so it starts false and the filled ring stays hidden until
    * setShowScaleRing(true); ticks and the white border are drawn either way.
    */
   public boolean showScaleRing;//是否显示外圈环形刻度
   // endregion 可调节属性

   // region region 固定属性
   // 缓存变量
   public float centerX, centerY;
   public float scaleRadius;      // 外圈中心线半径
   public float innerRadius;      // 白色内圈半径
   public float clipRadius;       // 裁切圆半径

   // 主刻度线数量
   private static final int MAIN_SCALE_COUNT = 4;

   // 画笔
   public final Paint whiteBorderPaint;
   public final Paint scalePaint;
   public final Paint mainScalePaint;
   public final Paint subScalePaint;
   public final Paint scanLinePaint;

   // 裁切路径
   public final Path clipPath;

   /**
    * Divisions per 90-degree quadrant, not ticks: onDraw draws subScaleCount - 1 sub ticks per
    * quadrant, so 21 gives 20 each and 80 in all, and values of 1 or below draw none.
    */
   public int subScaleCount;  // 副刻度数量

   /**
    * Absolute y in view coordinates; onSizeChanged places it on the bottom edge of the clip circle
    * and onDraw wraps it back there once it reaches the top edge.
    */
   public float scanLineY;              // 扫描线当前位置
   /**
    * Only -1 is assigned, so the line moves up; the bound check in onDraw handles the top edge
    * only.
    */
   public final int scanDirection;      // 扫描方向（1:向下，-1:向上）

   /**
    * Set true in the constructor; while true, each onDraw draws the line and schedules another
    * frame.
    */
   public boolean scanning;

   public final Paint overlayPaint;       // 叠加层画笔
   // endregion 固定属性

   public CircularImageWithScale(@NonNull Context context) {
      this(context, null);
   }

   public CircularImageWithScale(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CircularImageWithScale(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      // The scale color, both tick colors, the scan line and the overlay all start from the same
      // color resource.
      scaleColor = ContextCompat.getColor(context, com.valrera.petpal.core.resource.R.color.color015_semantic_primary);
      whiteBorderColor = Color.WHITE;
      mainScaleColor = ContextCompat.getColor(context, com.valrera.petpal.core.resource.R.color.color015_semantic_primary);
      subScaleColor = ContextCompat.getColor(context, com.valrera.petpal.core.resource.R.color.color015_semantic_primary);
      // The tick lengths given here are replaced in onSizeChanged, which derives them from
      // scaleRingWidth once the view has a size.
      mainScaleStrokeWidth = 4f;
      mainScaleLength = 20f;
      subScaleStrokeWidth = 2f;
      subScaleLength = 10;
      subScaleCount = 21;
      scanLineSpeed = 2f;
      scanLineWidth = 4f;
      scanLineColor = ContextCompat.getColor(context, com.valrera.petpal.core.resource.R.color.color015_semantic_primary);
      overlayColor = ContextCompat.getColor(context, com.valrera.petpal.core.resource.R.color.color015_semantic_primary);

      // 初始化画笔
      whiteBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      mainScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      subScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      clipPath = new Path();
      scanDirection = -1;
      scanLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      scanning = true;
      overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


      whiteBorderPaint.setAntiAlias(true);
      whiteBorderPaint.setDither(true);
      whiteBorderPaint.setColor(whiteBorderColor);
      whiteBorderPaint.setStyle(Paint.Style.STROKE);
      whiteBorderPaint.setStrokeWidth(whiteBorderWidth);

      scalePaint.setAntiAlias(true);
      scalePaint.setDither(true);
      scalePaint.setColor(scaleColor);
      // The ring is drawn as a path with a hole, so filling it yields only the band between its
      // two circles.
      scalePaint.setStyle(Paint.Style.FILL_AND_STROKE);

      mainScalePaint.setAntiAlias(true);
      mainScalePaint.setColor(mainScaleColor);
      mainScalePaint.setStrokeWidth(mainScaleStrokeWidth);
      mainScalePaint.setStyle(Paint.Style.STROKE);
      mainScalePaint.setStrokeCap(Paint.Cap.SQUARE);

      subScalePaint.setAntiAlias(true);
      subScalePaint.setColor(subScaleColor);
      subScalePaint.setStrokeWidth(subScaleStrokeWidth);
      subScalePaint.setStyle(Paint.Style.STROKE);
      subScalePaint.setStrokeCap(Paint.Cap.SQUARE);

      scanLinePaint.setAntiAlias(true);
      scanLinePaint.setColor(scanLineColor);
      scanLinePaint.setStrokeWidth(scanLineWidth);
      scanLinePaint.setStyle(Paint.Style.STROKE);
      scanLinePaint.setStrokeCap(Paint.Cap.ROUND);

      overlayPaint.setAntiAlias(true);
      // No color is set on this paint; the LinearGradient built in drawOverlay supplies the color
      // of every pixel.
      overlayPaint.setStyle(Paint.Style.FILL);

      applyColors();


      // 读取自定义属性
      if (attrs != null) {
         // Only scaleRingWidth and whiteBorderWidth come from XML; every other property keeps the
         // defaults above.
         TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircularImageWithScale);
         try {
            scaleRingWidth = a.getDimension(R.styleable.CircularImageWithScale_scaleRingWidth, scaleRingWidth);
            whiteBorderWidth = a.getDimension(R.styleable.CircularImageWithScale_whiteBorderWidth, whiteBorderWidth);
            // The paint was configured with the default width earlier, so the XML value has to be
            // copied onto it again here.
            whiteBorderPaint.setStrokeWidth(whiteBorderWidth);
         } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
         }
      }
   }

   // region 读取自定义属性赋值成员属性后更新UI
   public final float getMainScaleStrokeWidth() {
      return this.mainScaleStrokeWidth;
   }

   public final void setMainScaleStrokeWidth(float value) {
      this.mainScaleStrokeWidth = value;
      mainScalePaint.setStrokeWidth(value);
      invalidate();
   }

   public final float getMainScaleLength() {
      return this.mainScaleLength;
   }

   /**
    * onSizeChanged recomputes mainScaleLength from scaleRingWidth, so a value set here lasts only
    * until the next size change; setSubScaleLength behaves the same way.
    */
   public final void setMainScaleLength(float value) {
      this.mainScaleLength = value;
      invalidate();
   }

   public final float getSubScaleStrokeWidth() {
      return this.subScaleStrokeWidth;
   }

   public final void setSubScaleStrokeWidth(float value) {
      this.subScaleStrokeWidth = value;
      subScalePaint.setStrokeWidth(value);
      invalidate();
   }

   public final float getSubScaleLength() {
      return this.subScaleLength;
   }

   public final void setSubScaleLength(float value) {
      this.subScaleLength = value;
      invalidate();
   }

   public final int getSubScaleCount() {
      return this.subScaleCount;
   }

   /**
    * Takes effect on the next draw; see the field for how the count maps to ticks.
    */
   public final void setSubScaleCount(int value) {
      this.subScaleCount = value;
      invalidate();
   }

   public final float getScanLineSpeed() {
      return this.scanLineSpeed;
   }

   /**
    * No invalidate is needed while scanning, since the animation loop redraws every frame and
    * reads the new value; the scan line width and color setters below rely on the same loop.
    */
   public final void setScanLineSpeed(float value) {
      this.scanLineSpeed = value;
   }

   public final float getScanLineWidth() {
      return this.scanLineWidth;
   }

   public final void setScanLineWidth(float value) {
      this.scanLineWidth = value;
      scanLinePaint.setStrokeWidth(value);
   }

   public final int getScanLineColor() {
      return this.scanLineColor;
   }

   public final void setScanLineColor(int value) {
      this.scanLineColor = value;
      scanLinePaint.setColor(value);
   }

   public final float getScaleRingWidth() {
      return this.scaleRingWidth;
   }

   /**
    * updateGeometry refreshes the radii and clip path, but the tick lengths and scanLineY keep the
    * values from the last onSizeChanged.
    */
   public final void setScaleRingWidth(float value) {
      this.scaleRingWidth = value;
      updateGeometry();
      invalidate();
   }

   public final int getScaleColor() {
      return this.scaleColor;
   }

   public final void setScaleColor(int value) {
      this.scaleColor = value;
      applyColors();
      invalidate();
   }

   public final int getMainScaleColor() {
      return this.mainScaleColor;
   }

   public final void setMainScaleColor(int value) {
      this.mainScaleColor = value;
      applyColors();
      invalidate();
   }

   public final int getSubScaleColor() {
      return this.subScaleColor;
   }

   public final void setSubScaleColor(int value) {
      this.subScaleColor = value;
      applyColors();
      invalidate();
   }

   public final int getOverlayColor() {
      return this.overlayColor;
   }

   /**
    * Only the field changes; drawOverlay builds a new gradient from it on every draw.
    */
   public final void setOverlayColor(int value) {
      this.overlayColor = value;
      invalidate();
   }

   public final boolean getShowScaleRing() {
      return this.showScaleRing;
   }

   public final void setShowScaleRing(boolean value) {
      this.showScaleRing = value;
      invalidate();
   }

   public final int getWhiteBorderColor() {
      return this.whiteBorderColor;
   }

   public final void setWhiteBorderColor(int value) {
      this.whiteBorderColor = value;
      applyColors();
      invalidate();
   }

   public final float getWhiteBorderWidth() {
      return this.whiteBorderWidth;
   }

   /**
    * Changing this width moves innerRadius and clipRadius, so the geometry is recomputed as well
    * as the stroke width.
    */
   public final void setWhiteBorderWidth(float value) {
      this.whiteBorderWidth = value;
      whiteBorderPaint.setStrokeWidth(value);
      updateGeometry();
      invalidate();
   }
   // endregion 读取自定义属性赋值成员属性后更新UI


   // region 尺寸发生改变/更新部分显示属性时更新几何属性
   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);

      centerX = (float) w / 2;
      centerY = (float) h / 2;

      // 计算半径
      float availableRadius = w - getPaddingLeft() - getPaddingRight();

      // 缩小刻度区域
      scaleRadius =  (availableRadius - scaleRingWidth) / 2;
      // Worked example with width 400, no padding, scaleRingWidth 60 and whiteBorderWidth 20:
      // scaleRadius = (400 - 60) / 2 = 170, innerRadius = 170 - 30 - 10 = 130 and clipRadius = 130
      // - 10 = 120. The ring then spans radii 140 to 200, and the 20-wide border stroke spans 120
      // to 140.
      innerRadius = scaleRadius - (scaleRingWidth / 2) - (whiteBorderWidth / 2);
      clipRadius = innerRadius - (whiteBorderWidth / 2);
      // In the example above, main ticks are 26 long and sub ticks 13; since ticks start on the
      // ring centerline at 170, a main tick ends 4 short of the ring's outer edge at 200.
      mainScaleLength = scaleRingWidth / 2 - 4;
      subScaleLength = mainScaleLength/2;
      // The sweep starts at the lowest point of the clip circle.
      scanLineY = centerY + clipRadius;

      // 更新裁切路径
      clipPath.reset();
      // onDraw clips the scan line and overlay to this path; the reset just above keeps only the
      // newest circle in it.
      clipPath.addCircle(centerX, centerY, clipRadius, Path.Direction.CW);
   }

   /**
    * Recomputes the three radii and the clip path from the current width with the same formulas as
    * onSizeChanged, but keeps the cached center and tick lengths. Before the first layout
    * getWidth() is 0, so the radii come out negative until onSizeChanged runs.
    */
   public final void updateGeometry() {
      float availableRadius = 0 + getWidth() - getPaddingLeft() - getPaddingRight();
      float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

      this.scaleRadius =  (availableRadius - scaleRingWidth) / 2;
      this.innerRadius = scaleRadius - scaleRingWidth / 2 - whiteBorderWidth / 2;
      this.clipRadius = innerRadius - (whiteBorderWidth / 2);

      clipPath.reset();
      clipPath.addCircle(centerX, centerY, clipRadius, Path.Direction.CW);
   }

   /**
    * Expects the caller to have clipped the canvas to clipPath; the rectangle spans the full clip
    * diameter from the scan line to the circle's bottom, and the clip trims it to the circle. With
    * centerY 200 and clipRadius 120, a line at y 250 gives a band from 250 to 320, fully
    * overlayColor at 250 and transparent at 320.
    */
   public final void drawOverlay(Canvas canvas) {
      // 创建从扫描线向下延伸的渐变从而模拟光扫过后的颜色渐变（扫过的部分深度最深颜色最鲜艳）
      LinearGradient gradient = new LinearGradient(
              0, scanLineY, 0, centerY + clipRadius,
              new int[]{overlayColor, Color.TRANSPARENT},
              new float[]{0, 1},
              Shader.TileMode.CLAMP
      );
      overlayPaint.setShader(gradient);

      // 只在裁切区域内绘制叠加层
      RectF overlayRect = new RectF(
              centerX - clipRadius,
              scanLineY,
              centerX + clipRadius,
              centerY + clipRadius
      );
      canvas.drawRect(overlayRect, overlayPaint);
   }

   @Override
   public final void onDraw(@NonNull Canvas canvas) {
      super.onDraw(canvas);

      if (showScaleRing) {
         // 绘制外圈环形刻度
         Path scaleRingPath = new Path();

         // 外圈半径 = 刻度中心线半径 + 环宽度的一半
         float outerRadius = scaleRadius + scaleRingWidth / 2;
         // This local shadows the field: it is the ring's inner edge (140 in the example), while
         // the white border below uses the field innerRadius (130).
         float innerRadius = scaleRadius - scaleRingWidth / 2;

         // 创建环形路径
         scaleRingPath.addCircle(centerX, centerY, outerRadius, Path.Direction.CW);
         // The two circles run in opposite directions, so under the path's default winding fill
         // rule the inner disk gets winding number zero and stays unfilled, leaving an annulus.
         scaleRingPath.addCircle(centerX, centerY, innerRadius, Path.Direction.CCW);

         // 绘制环形区域
         canvas.drawPath(scaleRingPath, scalePaint);
      }
      // 绘制白色内圈
      canvas.drawCircle(centerX, centerY, innerRadius, whiteBorderPaint);
      // 绘制主刻度线
      for (int i = 0; i < MAIN_SCALE_COUNT; i++) {
         // Angles step by a fixed 90 degrees rather than 360 / MAIN_SCALE_COUNT. Because canvas y
         // grows downward, i = 1 points straight down, so the ticks land at right, bottom, left
         // and top.
         double angle = i * 90 * Math.PI / 180;
         //实现刻度从scaleRadius到scaleRadius+mainScaleLength，刻度水平居中显示
         float startX = centerX + (float) (scaleRadius * Math.cos(angle));
         float startY = centerY + (float) (scaleRadius * Math.sin(angle));
         // Each tick runs outward from the ring centerline, so it covers only the outer half of
         // the ring.
         float endX = centerX + (float) ((scaleRadius + mainScaleLength) * Math.cos(angle));
         float endY = centerY + (float) ((scaleRadius + mainScaleLength) * Math.sin(angle));
         canvas.drawLine(startX, startY, endX, endY, mainScalePaint);
      }

      //绘制副刻度，通过两个主刻度绘制（起点到终点之间）
      for (int i = 0; i < MAIN_SCALE_COUNT; i++) {
         float startAngle = i * 90;
         float endAngle = (i + 1) * 90;
         for (int j = 1; j < subScaleCount; j++) {
            // Example with subScaleCount 21 in the first quadrant: j = 5 gives 90 * 5 / 21 ≈ 21.4
            // degrees. j stops at 20, leaving the 0 and 90 degree positions to the main ticks.
            float angle = startAngle + (endAngle - startAngle) * j / subScaleCount;
            double rad = Math.PI * angle / 180;
            //实现刻度从scaleRadius到scaleRadius+subScaleLength，刻度水平居中显示
            float startX = centerX + (float) (scaleRadius * Math.cos(rad));
            float startY = centerY + (float) (scaleRadius * Math.sin(rad));
            float endX = centerX + (float) ((scaleRadius + subScaleLength) * Math.cos(rad));
            float endY = centerY + (float) ((scaleRadius + subScaleLength) * Math.sin(rad));
            canvas.drawLine(startX, startY, endX, endY, subScalePaint);
         }
      }

      //绘制扫描线
      if (scanning) {
         // 保存当前画布状态
         int save = canvas.save();
         try {

            // 1. 设置画布裁切区域
            canvas.clipPath(clipPath);

            // 2. 绘制扫描线
            float startX = centerX - clipRadius;
            float endX = centerX + clipRadius;
            // The line is drawn across the whole clip diameter, and the clip trims it to the chord
            // inside the circle at that height.
            canvas.drawLine(startX, scanLineY, endX, scanLineY, scanLinePaint);

            // 3. 创建渐变叠加层
            drawOverlay(canvas);

         } finally {
            // Restoring in finally removes the clip even if drawing throws, so it does not linger
            // on the canvas.
            canvas.restoreToCount(save);
         }

         // 更新扫描线位置
         scanLineY += (scanLineSpeed * scanDirection);

         // 边界检查
         if (scanLineY <= centerY - clipRadius) {
            // Wrap-around: with centerY 200 and clipRadius 120 the line starts at 320. At 2 px per
            // frame it reaches 80 after 120 frames, then jumps back to 320.
            scanLineY = centerY + clipRadius;
         }

         //实现扫描线持续扫描
         if (scanning) {
            // 请求下一帧重绘
            postInvalidateOnAnimation();
         }
      }
   }

   /**
    * Copies the four stored colors onto the border, ring and tick paints; scanLinePaint gets its
    * color in setScanLineColor and the overlay gets its color from its gradient.
    */
   public final void applyColors() {
      whiteBorderPaint.setColor(whiteBorderColor);
      scalePaint.setColor(scaleColor);
      mainScalePaint.setColor(mainScaleColor);
      subScalePaint.setColor(subScaleColor);
   }
   // endregion 尺寸发生改变/更新部分显示属性时更新几何属性

}
