/*
 * Draws a circular gauge with an optional filled ring, a stroked border circle, four long ticks at
 * the quarter points and short ticks between them. It also draws a horizontal scan line that
 * climbs across a circular image area, with a colour band that fades out below it. onSizeChanged
 * derives the centre and the nested radii from the padded width and the ring width, and every draw
 * method reads those shared fields. While isAnimating is set, each onDraw moves the scan line one
 * step and requests the next animation frame, so the animation runs as a chain of redraws. Setters
 * store a value, push it into the matching Paint where there is one, and most of them invalidate.
 */
package com.valrera.petpal.os.widget;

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

import com.valrera.petpal.os.R;

public final class CircularImageWithScale extends View {
  /**
   * Full radial thickness of the filled ring. The ring's midline sits at scaleRingRadius, so half
   * this width lies on each side, and onSizeChanged also derives both tick lengths from it.
   */
  private float scaleRingWidth;

  private float whiteBorderWidth;

  private int scaleColor;

  private int overlayColor;

  private int whiteBorderColor;
  private float mainScaleStrokeWidth;
  private float mainScaleLength;
  private int mainScaleColor;
  private float subScaleStrokeWidth;
  private float subScaleLength;
  private int subScaleColor;
  private int subScaleCount;

  private final Paint whiteBorderPaint;

  private final Paint scaleRingPaint;

  private final Paint mainScalePaint;

  private final Paint subScalePaint;

  private float scanLineWidth;

  private final Paint scanLinePaint;

  private float imageCenterX;

  private float imageCenterY;

  private float imageRadius;

  /**
   * Radius of the ring midline and the inner end of every tick; the border and image radii are
   * derived inward from it.
   */
  private float scaleRingRadius;

  private float whiteBorderRadius;

  /**
   * Circle of imageRadius around the centre. It is rebuilt whenever the radii change and clips the
   * scan line and overlay to the image area.
   */
  private final Path hollowCirclePath = new Path();

  private int scanLineColor;

  /**
   * Sign applied to scanLineSpeed on each frame; -1 moves the line toward smaller y, which is
   * upward on screen.
   */
  private int scanLineDirection = -1;

  /**
   * Current scan line y in view pixels; onSizeChanged starts it at the bottom edge of the image
   * circle.
   */
  private float scanLineY;

  private float scanLineSpeed;

  /**
   * Also decides whether updateScanLine schedules another frame, so clearing it ends the redraw
   * chain.
   */
  private boolean isAnimating;

  private final Paint overlayPaint;

  /**
   * Defaults to false, so the filled ring is only drawn once it is switched on.
   */
  private boolean showScaleRing;
  public CircularImageWithScale(Context context) {
    this(context, null, 0);
  }
  public CircularImageWithScale(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  public CircularImageWithScale(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.scaleRingWidth = 60.0f;
    this.whiteBorderWidth = 20.0f;
    this.scaleColor = Color.parseColor("#FF15CCC0");
    // As an ARGB int, -1 is fully opaque white.
    this.whiteBorderColor = -1;
    this.mainScaleColor = Color.parseColor("#FF15CCC0");
    this.subScaleColor = Color.parseColor("#FF15CCC0");
    this.mainScaleStrokeWidth = 4.0f;
    this.mainScaleLength = 20.0f;
    this.subScaleStrokeWidth = 2.0f;
    this.subScaleLength = 10.0f;
    // With 21, each quadrant gets 20 short ticks, because drawSubScales skips the quadrant ends
    // where the long ticks sit.
    this.subScaleCount = 21;
    this.whiteBorderPaint = new Paint(1);
    this.scaleRingPaint = new Paint(1);
    this.mainScalePaint = new Paint(1);
    this.subScalePaint = new Paint(1);
    this.scanLineSpeed = 2.0f;
    this.scanLineWidth = 4.0f;
    this.scanLineColor = Color.parseColor("#FF15CCC0");
    this.scanLinePaint = new Paint(1);
    this.isAnimating = true;
    this.overlayColor = Color.parseColor("#FF15CCC0");
    this.overlayPaint = new Paint(1);
    // initPaints copies the defaults above into the Paints, so it must follow them, and
    // readAttributes runs last so XML values replace the defaults.
    initPaints();
    updatePaintColors();
    readAttributes(attrs);
  }

  /**
   * Angle 0 points right, and angles grow clockwise because screen y grows downward. Each tick
   * runs from scaleRingRadius outward by mainScaleLength, e.g. at 90° with radius 170 and length
   * 26 it runs from (cx, cy+170) to (cx, cy+196).
   */
  private final void drawMainScales(Canvas canvas) {
    float[] angles = new float[]{0.0f, 90.0f, 180.0f, 270.0f};
    for (int i = 0; i < 4; i++) {
      float angle = angles[i];
      // Converts degrees to radians for Math.cos and Math.sin.
      double angleRad = (3.141592653589793d * ((double) angle)) / 180.0f;
      float mainScaleOuterRadius = this.scaleRingRadius + this.mainScaleLength;
      float startX = this.imageCenterX + ((float) (Math.cos(angleRad) * this.scaleRingRadius));
      float startY = this.imageCenterY + ((float) (Math.sin(angleRad) * this.scaleRingRadius));
      float endX = this.imageCenterX + ((float) (Math.cos(angleRad) * mainScaleOuterRadius));
      float endY = this.imageCenterY + ((float) (Math.sin(angleRad) * mainScaleOuterRadius));
      canvas.drawLine(startX, startY, endX, endY, this.mainScalePaint);
    }
  }

  /**
   * The gradient is rebuilt on every call because its top follows scanLineY. It runs from
   * overlayColor at the scan line to fully transparent (0) at the bottom of the image. The
   * rectangle spans the image's bounding square, and the caller's circular clip trims it to the
   * image.
   */
  private final void drawOverlay(Canvas canvas) {
    float top = this.scanLineY;
    float bottom = this.imageCenterY + this.imageRadius;
    LinearGradient linearGradient = new LinearGradient(
            0.0f,
            top,
            0.0f,
            bottom,
            new int[]{this.overlayColor, 0},
            new float[]{0.0f, 1.0f},
            Shader.TileMode.CLAMP);
    this.overlayPaint.setShader(linearGradient);
    RectF overlayRect = new RectF(this.imageCenterX - this.imageRadius, top, this.imageCenterX + this.imageRadius, bottom);
    canvas.drawRect(overlayRect, this.overlayPaint);
  }

  private final void drawScaleRing(Canvas canvas) {
    // Outer circle clockwise and inner circle counter-clockwise leave a ring
    Path circlePath = new Path();
    // With ring radius 170 and width 60, the outer edge is at 200 and the inner edge at 140.
    circlePath.addCircle(this.imageCenterX, this.imageCenterY, this.scaleRingRadius + (this.scaleRingWidth / 2), Path.Direction.CW);
    circlePath.addCircle(this.imageCenterX, this.imageCenterY, this.scaleRingRadius - (this.scaleRingWidth / 2), Path.Direction.CCW);
    canvas.drawPath(circlePath, this.scaleRingPaint);
  }

  private final void drawScanLineAndOverlay(Canvas canvas) {
    if (!this.isAnimating) {
      return;
    }
    Path circlePath = this.hollowCirclePath;
    // restoreToCount in the finally block returns the canvas to its earlier clip even if a draw
    // call throws.
    int saveCount = canvas.save();
    canvas.clipPath(circlePath);
    try {
      float lineLeft = this.imageCenterX - this.imageRadius;
      float lineRight = this.imageCenterX + this.imageRadius;
      canvas.drawLine(lineLeft, this.scanLineY, lineRight, this.scanLineY, this.scanLinePaint);
      drawOverlay(canvas);
    } finally {
      canvas.restoreToCount(saveCount);
    }
    // Runs after the frame is drawn, so the new position shows on the next frame.
    updateScanLine();
  }

  private final void drawSubScales(Canvas canvas) {
    for (int mainIndex = 0; mainIndex < 4; mainIndex++) {
      float startAngle = mainIndex * 90.0f;
      float endAngle = (mainIndex + 1) * 90.0f;

      for (int i = 1; i < this.subScaleCount; i++) {
        // Splits the 90° quadrant into subScaleCount equal steps; with 21, i=1 gives about 4.29°
        // past the quadrant start and i=20 about 85.71°.
        float angle = ((endAngle - startAngle) * i / this.subScaleCount) + startAngle;
        double angleRad = (3.141592653589793d * ((double) angle)) / 180.0f;
        float subScaleOuterRadius = this.scaleRingRadius + this.subScaleLength;
        float startX = this.imageCenterX + ((float) (Math.cos(angleRad) * this.scaleRingRadius));
        float startY = this.imageCenterY + ((float) (Math.sin(angleRad) * this.scaleRingRadius));
        float endX = this.imageCenterX + ((float) (Math.cos(angleRad) * subScaleOuterRadius));
        float endY = this.imageCenterY + ((float) (Math.sin(angleRad) * subScaleOuterRadius));
        canvas.drawLine(startX, startY, endX, endY, this.subScalePaint);
      }
    }
  }

  private final void drawWhiteBorder(Canvas canvas) {
    canvas.drawCircle(this.imageCenterX, this.imageCenterY, this.whiteBorderRadius, this.whiteBorderPaint);
  }

  private final void initPaints() {
    this.whiteBorderPaint.setAntiAlias(true);
    this.whiteBorderPaint.setDither(true);
    this.whiteBorderPaint.setColor(this.whiteBorderColor);
    this.whiteBorderPaint.setStyle(Paint.Style.STROKE);
    this.whiteBorderPaint.setStrokeWidth(this.whiteBorderWidth);
    this.scaleRingPaint.setAntiAlias(true);
    this.scaleRingPaint.setDither(true);
    this.scaleRingPaint.setColor(this.scaleColor);
    // FILL_AND_STROKE fills the area between the two circles of the ring path in drawScaleRing.
    this.scaleRingPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    this.mainScalePaint.setAntiAlias(true);
    this.mainScalePaint.setColor(this.mainScaleColor);
    this.mainScalePaint.setStrokeWidth(this.mainScaleStrokeWidth);
    this.mainScalePaint.setStyle(Paint.Style.STROKE);
    // A square cap extends each tick by half its stroke width past both endpoints.
    this.mainScalePaint.setStrokeCap(Paint.Cap.SQUARE);
    this.subScalePaint.setAntiAlias(true);
    this.subScalePaint.setColor(this.subScaleColor);
    this.subScalePaint.setStrokeWidth(this.subScaleStrokeWidth);
    this.subScalePaint.setStyle(Paint.Style.STROKE);
    this.subScalePaint.setStrokeCap(Paint.Cap.SQUARE);
    this.scanLinePaint.setAntiAlias(true);
    this.scanLinePaint.setColor(this.scanLineColor);
    this.scanLinePaint.setStrokeWidth(this.scanLineWidth);
    this.scanLinePaint.setStyle(Paint.Style.STROKE);
    this.scanLinePaint.setStrokeCap(Paint.Cap.ROUND);
    this.overlayPaint.setAntiAlias(true);
    this.overlayPaint.setStyle(Paint.Style.FILL);
  }

  /**
   * Only the two widths are read from XML; every other property keeps its constructor default.
   */
  private final void readAttributes(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircularImageWithScale);
      try {
        this.scaleRingWidth = typedArray.getDimension(R.styleable.CircularImageWithScale_scaleRingWidth, this.scaleRingWidth);
        this.whiteBorderWidth = typedArray.getDimension(R.styleable.CircularImageWithScale_whiteBorderWidth, this.whiteBorderWidth);
        // initPaints has already applied the default width, so the border paint must be updated
        // again here.
        this.whiteBorderPaint.setStrokeWidth(this.whiteBorderWidth);
      } finally {
        typedArray.recycle();
      }
    }
  }

  /**
   * Covers only the ring, border and tick paints. The scan line colour is set in setScanLineColor,
   * and the overlay colour goes into the gradient on each frame.
   */
  private final void updatePaintColors() {
    this.whiteBorderPaint.setColor(this.whiteBorderColor);
    this.scaleRingPaint.setColor(this.scaleColor);
    this.mainScalePaint.setColor(this.mainScaleColor);
    this.subScalePaint.setColor(this.subScaleColor);
  }

  /**
   * Uses the same radius formulas as onSizeChanged but leaves the centre, the tick lengths and
   * scanLineY as they are, so the centre must already be set by a size change.
   */
  private final void updateRadii() {
    int availableWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
    int availableHeight = (getHeight() - getPaddingTop()) - getPaddingBottom();
    this.scaleRingRadius = (availableWidth - this.scaleRingWidth) / 2.0f;
    this.whiteBorderRadius = (this.scaleRingRadius - (this.scaleRingWidth / 2)) - (this.whiteBorderWidth / 2);
    this.imageRadius = (this.whiteBorderRadius - (this.whiteBorderWidth / 2));
    this.hollowCirclePath.reset();
    this.hollowCirclePath.addCircle(this.imageCenterX, this.imageCenterY, this.imageRadius, Path.Direction.CW);
  }

  private final void updateScanLine() {
    // The scan line moves upwards and wraps back to the bottom of the image
    this.scanLineY += this.scanLineSpeed * this.scanLineDirection;
    float lowerBoundary = this.imageCenterY + this.imageRadius;
    float upperBoundary = this.imageCenterY - this.imageRadius;
    // Only the top is checked, because the line moves upward and jumps straight back to the bottom
    // edge.
    if (this.scanLineY <= upperBoundary) {
      this.scanLineY = lowerBoundary;
    }
    if (this.isAnimating) {
      postInvalidateOnAnimation();
    }
  }

  public final int getMainScaleColor() {
    return this.mainScaleColor;
  }

  public final float getMainScaleLength() {
    return this.mainScaleLength;
  }

  public final float getMainScaleStrokeWidth() {
    return this.mainScaleStrokeWidth;
  }

  public final int getOverlayColor() {
    return this.overlayColor;
  }

  public final int getScaleColor() {
    return this.scaleColor;
  }

  public final float getScaleRingWidth() {
    return this.scaleRingWidth;
  }

  public final int getScanLineColor() {
    return this.scanLineColor;
  }

  public final float getScanLineSpeed() {
    return this.scanLineSpeed;
  }

  public final float getScanLineWidth() {
    return this.scanLineWidth;
  }

  public final boolean getShowScaleRing() {
    return this.showScaleRing;
  }

  public final int getSubScaleColor() {
    return this.subScaleColor;
  }

  public final int getSubScaleCount() {
    return this.subScaleCount;
  }

  public final float getSubScaleLength() {
    return this.subScaleLength;
  }

  public final float getSubScaleStrokeWidth() {
    return this.subScaleStrokeWidth;
  }

  public final int getWhiteBorderColor() {
    return this.whiteBorderColor;
  }

  public final float getWhiteBorderWidth() {
    return this.whiteBorderWidth;
  }

  public final boolean isAnimating() {
    return this.isAnimating;
  }

  /**
   * Draw order is back to front, so the scan line and overlay end up on top of the ticks and
   * border.
   */
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (this.showScaleRing) {
      drawScaleRing(canvas);
    }
    drawWhiteBorder(canvas);
    drawMainScales(canvas);
    drawSubScales(canvas);
    drawScanLineAndOverlay(canvas);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    float centerX = w / 2.0f;
    float centerY = h / 2.0f;
    // The radii depend only on the padded width, and the height only sets the vertical centre.
    // Example: width 400 with no padding and ring width 60 gives ring radius 170, border radius
    // 130 and image radius 120.
    float availableWidth = (w - getPaddingLeft()) - getPaddingRight();
    this.scaleRingRadius = (availableWidth - this.scaleRingWidth) / 2.0f;
    this.whiteBorderRadius = (this.scaleRingRadius - (this.scaleRingWidth / 2)) - (this.whiteBorderWidth / 2);
    this.imageRadius = (this.whiteBorderRadius - (this.whiteBorderWidth / 2));
    // Tick lengths are derived from the ring width on every size change, replacing values set
    // through setMainScaleLength or setSubScaleLength. A ring width of 60 gives 26 and 13.
    this.mainScaleLength = (this.scaleRingWidth / 2.0f) - 4.0f;
    this.subScaleLength = this.mainScaleLength / 2.0f;
    this.imageCenterX = centerX;
    this.imageCenterY = centerY;
    // Restarts the scan at the bottom edge of the image for the new size.
    this.scanLineY = this.imageCenterY + this.imageRadius;
    this.hollowCirclePath.reset();
    this.hollowCirclePath.addCircle(this.imageCenterX, this.imageCenterY, this.imageRadius, Path.Direction.CW);
  }

  public final void setMainScaleColor(int value) {
    this.mainScaleColor = value;
    updatePaintColors();
    invalidate();
  }

  public final void setMainScaleLength(float value) {
    this.mainScaleLength = value;
    invalidate();
  }

  public final void setMainScaleStrokeWidth(float value) {
    this.mainScaleStrokeWidth = value;
    this.mainScalePaint.setStrokeWidth(value);
    invalidate();
  }

  public final void setOverlayColor(int value) {
    this.overlayColor = value;
    invalidate();
  }

  public final void setScaleColor(int value) {
    this.scaleColor = value;
    updatePaintColors();
    invalidate();
  }

  public final void setScaleRingWidth(float value) {
    this.scaleRingWidth = value;
    // The radii are recomputed, but the tick lengths keep their values until the next size change.
    updateRadii();
    invalidate();
  }

  public final void setScanLineColor(int value) {
    this.scanLineColor = value;
    // No invalidate here; the new colour appears on the next redraw, which comes on the next frame
    // while the scan animates.
    this.scanLinePaint.setColor(value);
  }

  public final void setScanLineSpeed(float value) {
    this.scanLineSpeed = value;
  }

  public final void setScanLineWidth(float value) {
    this.scanLineWidth = value;
    this.scanLinePaint.setStrokeWidth(value);
  }

  public final void setShowScaleRing(boolean value) {
    this.showScaleRing = value;
    invalidate();
  }

  public final void setSubScaleColor(int value) {
    this.subScaleColor = value;
    updatePaintColors();
    invalidate();
  }

  public final void setSubScaleCount(int value) {
    this.subScaleCount = value;
    invalidate();
  }

  public final void setSubScaleLength(float value) {
    this.subScaleLength = value;
    invalidate();
  }

  public final void setSubScaleStrokeWidth(float value) {
    this.subScaleStrokeWidth = value;
    this.subScalePaint.setStrokeWidth(value);
    invalidate();
  }

  public final void setWhiteBorderColor(int value) {
    this.whiteBorderColor = value;
    updatePaintColors();
    invalidate();
  }

  public final void setWhiteBorderWidth(float value) {
    this.whiteBorderWidth = value;
    this.whiteBorderPaint.setStrokeWidth(value);
    updateRadii();
    invalidate();
  }

  /**
   * invalidate starts a fresh draw, and its updateScanLine call restarts the frame chain.
   */
  public final void startScanAnimation() {
    this.isAnimating = true;
    invalidate();
  }

  /**
   * The next draw skips the scan line and overlay and schedules no further frame.
   */
  public final void stopScanAnimation() {
    this.isAnimating = false;
  }
}
