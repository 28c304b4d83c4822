/*
 * Draws a camera overlay. In face-guide mode it darkens the view outside a centred circle and
 * outlines that circle. In any mode, once a nose-print box is set, it draws a nose outline scaled
 * into that box. The outline paths are built once in a 112×92 design space and drawn under a
 * canvas translate and scale, so their stroke widths and dashes grow with the box. Callers push
 * state through the setters, each of which may request a redraw, and onDraw reads the mode,
 * progress and box. In scanning mode, an open track along the inner outline is drawn in proportion
 * to progress, measured by one PathMeasure created at construction.
 */
package com.valrera.petpal.app_noseprint_v1.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.FaceScanStep;
import unnamed.NosePrintOverlayViewCompanion;
import kotlin.ranges.RangesKt;

/**
 * 鼻纹叠加视图 —— 人脸引导模式下显示带遮罩的引导圈；设置鼻纹框后在框内画鼻子轮廓，
 * 扫描中按进度沿内轮廓描边，其他模式以白色绘制轮廓。
 */
public final class NosePrintOverlayView extends View {

    private static final NosePrintOverlayViewCompanion companion = new NosePrintOverlayViewCompanion();

    /** 引导圈外的半透明黑色遮罩 */
    public final Paint overlayPaint;

    /**
     * These guide paints are sized in dp because they draw in view pixels; the outline paints
     * below use raw widths because they draw in scaled design units.
     */
    public final Paint guideStrokePaint;
    public final Paint dashedGuidePaint;
    public final Paint dotPaint;
    public final Paint innerStrokePaint;
    public final Paint scanLinePaint;
    public final Paint fillPaint;

    /** 当前识别模式 */
    public FaceScanStep recognitionMode;
    /** 扫描进度 [0..100] */
    public int scanProgress;

    public final Path outerPath;
    public final Path innerPath;
    public final Path nostrilPath;

    /**
     * Holds the open scan track, which is referenced only here; scratchPath receives the progress
     * segment cut from it on each draw.
     */
    public final PathMeasure pathMeasure;
    public final Path scratchPath;

    /** 视图坐标系中的鼻纹框；为 null 时不绘制鼻子轮廓。 */
    public RectF nosePrintRect;

    /** 各 path 数据所用的设计坐标尺寸。 */
    private static final float DESIGN_WIDTH = 112f;
    private static final float DESIGN_HEIGHT = 92f;

    /** 鼻纹框向外扩展的比例。 */
    private static final float NOSE_FILL_RATIO = 1.08f;

    public NosePrintOverlayView(Context context) {
        this(context, null, 0);
    }

    public NosePrintOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    {
        // 遮罩：半透明黑
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(Color.argb(102, 0, 0, 0));
        overlayPaint.setStyle(Paint.Style.FILL);

        // 引导圈：4dp 描边
        guideStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guideStrokePaint.setColor(0xFF15CCC0); // #15CCC0
        guideStrokePaint.setStyle(Paint.Style.STROKE);
        // dpToPx calls getResources(); instance initializers run after the View super constructor
        // returns, so resources are already available here.
        guideStrokePaint.setStrokeWidth(dpToPx(4f));

        // 引导圈内虚线：dash effect 用 dp 值，放大时 dash 物理尺寸不变
        dashedGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedGuidePaint.setColor(0xFF15CCC0);
        dashedGuidePaint.setStyle(Paint.Style.STROKE);
        dashedGuidePaint.setStrokeWidth(dpToPx(1.5f));
        dashedGuidePaint.setPathEffect(new DashPathEffect(new float[]{dpToPx(2f), dpToPx(3f)}, 0f));

        // 外轮廓点线：圆头细描边 + 短 dash
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(1f);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        // Width 1 and dash 1,3 are design units, so after the canvas scale the dots grow with the
        // nose box.
        dotPaint.setPathEffect(new DashPathEffect(new float[]{1f, 3f}, 0f));

        // 内轮廓：白色细描边
        innerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerStrokePaint.setColor(Color.WHITE);
        innerStrokePaint.setStyle(Paint.Style.STROKE);
        innerStrokePaint.setStrokeWidth(2f);
        innerStrokePaint.setStrokeCap(Paint.Cap.ROUND);

        // 扫描进度描边
        scanLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scanLinePaint.setColor(0xFF15CCC0);
        scanLinePaint.setStyle(Paint.Style.STROKE);
        scanLinePaint.setStrokeWidth(2f);
        scanLinePaint.setStrokeCap(Paint.Cap.ROUND);

        // 鼻孔填充
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // outerPath 数据：外轮廓
        Path op = new Path();
        op.moveTo(110f, 32.2f);
        op.cubicTo(110f, 44.0667f, 104.067f, 56.4f, 92.2f, 69.2f);
        op.cubicTo(80f, 82.4f, 67.9333f, 89f, 56f, 89f);
        op.cubicTo(44.0667f, 89f, 32f, 82.4f, 19.8f, 69.2f);
        op.cubicTo(7.93333f, 56.4f, 2f, 44.0667f, 2f, 32.2f);
        op.cubicTo(2f, 19.0667f, 8.63333f, 10.4f, 21.9f, 6.2f);
        op.cubicTo(28.7f, 4.06667f, 40.0667f, 3f, 56f, 3f);
        op.cubicTo(71.9333f, 3f, 83.3f, 4.06667f, 90.1f, 6.2f);
        op.cubicTo(103.367f, 10.4f, 110f, 19.0667f, 110f, 32.2f);
        op.close();
        outerPath = op;

        // innerPath 数据：内轮廓
        Path ip = new Path();
        ip.moveTo(106f, 32.2f);
        ip.cubicTo(106f, 43f, 100.433f, 54.4333f, 89.3f, 66.5f);
        ip.cubicTo(77.9f, 78.8333f, 66.8f, 85f, 56f, 85f);
        ip.cubicTo(45.2f, 85f, 34.1f, 78.8333f, 22.7f, 66.5f);
        ip.cubicTo(11.5667f, 54.4333f, 6f, 43f, 6f, 32.2f);
        ip.cubicTo(6f, 21.0667f, 11.7f, 13.7f, 23.1f, 10.1f);
        ip.cubicTo(29.5f, 8.03333f, 40.4667f, 7f, 56f, 7f);
        ip.cubicTo(71.5333f, 7f, 82.5f, 8.03333f, 88.9f, 10.1f);
        ip.cubicTo(100.3f, 13.7f, 106f, 21.0667f, 106f, 32.2f);
        ip.close();
        innerPath = ip;

        // 扫描进度路径：沿内轮廓，从左下方起绕一圈，不闭合
        Path scanTrack = new Path();
        scanTrack.moveTo(22.7f, 66.5f);
        scanTrack.cubicTo(34.1f, 78.8333f, 45.2f, 85f, 56f, 85f);
        scanTrack.cubicTo(66.8f, 85f, 77.9f, 78.8333f, 89.3f, 66.5f);
        scanTrack.cubicTo(100.433f, 54.4333f, 106f, 43f, 106f, 32.2f);
        scanTrack.cubicTo(106f, 21.0667f, 100.3f, 13.7f, 88.8999f, 10.1f);
        scanTrack.cubicTo(82.4999f, 8.03333f, 71.5333f, 7f, 56f, 7f);
        scanTrack.cubicTo(40.4667f, 7f, 29.5f, 8.03333f, 23.1f, 10.1f);
        scanTrack.cubicTo(11.7f, 13.7f, 6f, 21.0667f, 6f, 32.2f);
        // Left open, and measured with forceClosed false, so its length is exactly one lap and
        // progress 100 ends back at the start point without an extra closing segment.
        scanTrack.cubicTo(6f, 43f, 11.5667f, 54.4333f, 22.7f, 66.5f);

        // nostrilPath：轮廓内部的填充形状
        Path np = new Path();
        np.moveTo(100.0f, 32.209f);
        np.cubicTo(100.0f, 50.4344f, 74.3005f, 79.0f, 56.0f, 79.0f);
        np.cubicTo(37.6995f, 79.0f, 12.0f, 50.4344f, 12.0f, 32.209f);
        np.cubicTo(12.0f, 13.9836f, 31.6995f, 13.0f, 56.0f, 13.0f);
        np.cubicTo(80.3005f, 13.0f, 100.0f, 13.9836f, 100.0f, 32.209f);
        np.close();
        nostrilPath = np;

        // 用于按进度截取扫描路径片段
        pathMeasure = new PathMeasure(scanTrack, false);
        scratchPath = new Path();

    }

    public NosePrintOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every other constructor chains here, so the initializer block and this default mode
        // apply once per instance.
        super(context, attrs, defStyleAttr);
        // 初始为人脸引导模式
        recognitionMode = FaceScanStep.FACE_GUIDE;
    }

    // ── 公开 API ────────────────────────────────

    public final void setRecognitionMode(FaceScanStep mode) {
        // Setting the same mode again skips the redraw.
        if (recognitionMode == mode) return;
        recognitionMode = mode;
        invalidate();
    }


    /**
     * 设置扫描进度，限制在 [0..100]。
     */
    public final void setScanProgress(int pct) {
        // For example, 130 becomes 100 and -5 becomes 0; a redraw is requested even when the value
        // has not changed.
        scanProgress = RangesKt.coerceIn(pct, 0, 100);
        invalidate();
    }

    /** 设置鼻纹框（视图坐标系像素）。传 null 表示未检测到。 */
    public final void setNosePrintRect(RectF rect) {
        // Copies the rect so later changes to the caller's own object do not move the outline.
        nosePrintRect = rect != null ? new RectF(rect) : null;
        invalidate();
    }

    /** 人脸框不参与绘制，仅触发重绘。 */
    public final void setFaceRect(RectF rect) {
        if (rect != null) {
            new RectF(rect);
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (recognitionMode == FaceScanStep.FACE_GUIDE) {
            // Radius is half of the view width minus 24dp, floored at 0 and capped at 366dp. At
            // density 3 and 1080px width, 24dp is 72px; 1008 is below 366dp (1098px), so the
            // radius is 504px and the dashed radius 504 minus 24 = 480px.
            float size = Math.min(
                    Math.max(getWidth() - dpToPx(24.0f), 0.0f), dpToPx(366.0f)) / 2.0f;
            // 内圈虚线半径比引导圈小 8dp
            float photoRadius = Math.max(size - dpToPx(8.0f), 0.0f);
            float centerX = getWidth() / 2.0f;
            // 圆心位于视图高度的 47.6% 处
            float centerY = getHeight() * 0.476f;

            Path overlayPath = new Path();
            // Even-odd filling of the full rect plus the circle leaves the inside of the circle
            // unpainted, so only the area around the guide is dimmed.
            overlayPath.setFillType(Path.FillType.EVEN_ODD);
            overlayPath.addRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), Path.Direction.CW);
            overlayPath.addCircle(centerX, centerY, size, Path.Direction.CW);
            canvas.drawPath(overlayPath, overlayPaint);
            canvas.drawCircle(centerX, centerY, size, guideStrokePaint);
            canvas.drawCircle(centerX, centerY, photoRadius, dashedGuidePaint);
        }

        RectF frame = nosePrintRect;
        // Returning before canvas.save keeps save and restore balanced; the face guide, if any, is
        // already drawn.
        if (frame == null || frame.isEmpty()) return;

        float w = frame.width();
        float h = frame.height();

        // 鼻纹框外扩后取 4:3 的外接尺寸
        float contentW = w * NOSE_FILL_RATIO;
        float contentH = h * NOSE_FILL_RATIO;
        float nosePrintAspect = 4f / 3f;
        float fitW = contentH * nosePrintAspect;
        float side = Math.max(contentW, fitW);
        float fitH = side / nosePrintAspect;
        if (!(fitH < contentH)) {
            fitW = side;
            contentH = fitH;
        }
        // 该尺寸对应设计坐标中 88×66 的区域，换算到整个设计画布
        float dstW = fitW * DESIGN_WIDTH / 88f;
        float dstH = contentH * DESIGN_HEIGHT / 66f;

        RectF noseScaleRect = new RectF(
                frame.centerX() - dstW / 2f, frame.centerY() - dstH / 2f,
                frame.centerX() + dstW / 2f, frame.centerY() + dstH / 2f);

        int save = canvas.save();
        canvas.translate(noseScaleRect.left, noseScaleRect.top);
        canvas.scale(noseScaleRect.width() / DESIGN_WIDTH, noseScaleRect.height() / DESIGN_HEIGHT);

        FaceScanStep mode = recognitionMode;

        if (mode == FaceScanStep.SCANNING) {
            // dotPaint and fillPaint are shared by both branches, so each draw resets their
            // colour. setAlpha must follow setColor, because setColor replaces the alpha as well.
            dotPaint.setColor(0xFF15CCC0);
            dotPaint.setAlpha(153);
            fillPaint.setColor(0xFF15CCC0);
            fillPaint.setAlpha(128);

            canvas.drawPath(outerPath, dotPaint);
            canvas.drawPath(innerPath, innerStrokePaint);

            // 沿扫描路径绘制与进度成比例的一段
            float ratio = scanProgress / 100f;
            // At progress 0 nothing is drawn. getSegment appends to its destination, hence the
            // reset, and startWithMoveTo true starts the piece at the track start. For example,
            // progress 50 draws the first half of the track length, from the lower left along the
            // bottom and up the right side.
            if (ratio > 0f) {
                scratchPath.reset();
                float drawn = pathMeasure.getLength() * ratio;
                pathMeasure.getSegment(0f, drawn, scratchPath, true);
                canvas.drawPath(scratchPath, scanLinePaint);
            }

            canvas.drawPath(nostrilPath, fillPaint);
        } else {
            // 其他模式：白色轮廓 + 半透明白色填充
            dotPaint.setColor(Color.WHITE);
            dotPaint.setAlpha(0xFF);
            fillPaint.setColor(Color.WHITE);
            fillPaint.setAlpha(0x99);

            canvas.drawPath(outerPath, dotPaint);
            canvas.drawPath(innerPath, innerStrokePaint);
            canvas.drawPath(nostrilPath, fillPaint);
        }

        // Undoes the translate and scale so any later drawing on this canvas is in view pixels
        // again.
        canvas.restoreToCount(save);
    }

    public final float dpToPx(float dp) {
        // Multiplies by display density without rounding; for example, 4dp at density 2.75 gives
        // 11px.
        return dp * getResources().getDisplayMetrics().density;
    }

}
