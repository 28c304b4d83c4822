/*
 * Draws a circular progress indicator onto a Canvas, either as a plain stroked arc or, in spinning
 * mode, as a slice of a wavy ring. draw() must run first: it moves the origin to the widget centre
 * and sets stroke width, corner radius, cap size, arc radius and progressScale. drawItem() and
 * drawSegment() set isIndeterminate and then call drawArc(), which turns start and end fractions
 * of a turn into degrees. drawArc() strokes either the arc or a slice of the path that reset()
 * builds, and it adds rounded-rect caps through drawCap(). The path and its PathMeasure are shared
 * and are rebuilt only when the values cached in the fields change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Pair;

import java.util.ArrayList;

public final class ArcProgressDrawable extends PathIndicator {
    /**
     * Reused by drawArc as the oval for canvas.drawArc, so no RectF is allocated per frame.
     */
    public final RectF arcBounds;
    /**
     * Start and end cap points of the last stroked arc; drawArc resets and refills both on each
     * stroked call, then reads them to place the square-cornered caps.
     */
    public final Pair<CapPoint, CapPoint> capEnds;
    /**
     * cachedSegmentCount, cachedRadius and tailLength record the values the current wave path was
     * built from; drawArc compares against them and calls reset() only when one differs, and
     * reset() reads tailLength itself.
     */
    public int cachedSegmentCount;
    public float cachedRadius;
    public float tailLength;
    /**
     * Arc length of one wave segment, written by reset() in spinning mode and read by drawArc to
     * turn spinOffset into a fraction of a turn.
     */
    public float segmentLength;
    /**
     * Chooses the indeterminate or determinate segment setting in reset() and drawArc, so it must
     * be set before either runs.
     */
    public boolean isIndeterminate;
    public float cornerRadius;
    public float capSize;
    public float strokeWidth;
    /**
     * Stays 1 unless draw() was called with hasEnd and endDirection 3; below 1 it makes drawArc
     * remap its fractions with it and split arcs that cross the seam.
     */
    public float progressScale;
    /**
     * Radius of the stroke's centre line in unscaled units; drawArc divides lengths by it to get
     * angles.
     */
    public float arcRadius;

    public ArcProgressDrawable(CustomWidgetView customWidgetView) {
        super(customWidgetView);
        this.arcBounds = new RectF();
        this.capEnds = new Pair<>(new CapPoint(), new CapPoint());
    }

    @Override
    public final void draw(Canvas canvas, Rect rect, float scale, boolean hasStart, boolean hasEnd) {
        // With maxLines 40 and columnCount 4, getSize is 48 and sizeHint is 24; a 96-px-wide rect
        // gives widthScale 2, so the origin lands 48 px from the left, the centre.
        float widthScale = (float) rect.width() / (float) getSize();
        float heightScale = (float) rect.height() / (float) getSize();
        CustomWidgetView pi = (CustomWidgetView) owner;
        float sizeHint = pi.maxLines / 2.0f + (float) pi.columnCount;
        canvas.translate(rect.left + sizeHint * widthScale, rect.top + sizeHint * heightScale);
        // After this rotation an angle of 0 degrees points to the top of the widget, so arcs start
        // at twelve o'clock.
        canvas.rotate(-90f);
        canvas.scale(widthScale, heightScale);
        if (pi.spanCount != 0) {
            // Mirroring one axis makes increasing angles run the other way round the circle.
            canvas.scale(1.0f, -1.0f);

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                canvas.rotate(0.1f);
            }
        }
        // The clip is given in unscaled units because the scale has already been applied, so it
        // covers exactly the square of side getSize.
        canvas.clipRect(-sizeHint, -sizeHint, sizeHint, sizeHint);
        this.strokeWidth = (float) pi.trackSize * scale;
        this.cornerRadius = (float) Math.min(pi.trackSize / 2, pi.getMaxRadius()) * scale;
        this.capSize = (float) pi.thickness * scale;
        // Keeps the whole stroke inside the maxLines diameter: maxLines 40 and trackSize 4 give
        // radius 18 and an outer edge at 20.
        this.arcRadius = (float) (pi.maxLines - pi.trackSize) / 2.0f;
        if (hasStart || hasEnd) {
            // The radius moves by half the lost thickness so one edge stays put: with +inv the
            // outer edge is r + (1-s)t/2 + st/2 = r + t/2, the same as at full size; with -inv the
            // inner edge stays.
            float inv = (1.0f - scale) * (float) pi.trackSize / 2.0f;
            if (hasStart && pi.startDirection == 2 || hasEnd && pi.endDirection == 1) {
                this.arcRadius += inv;
            } else if (hasStart && pi.startDirection == 1 || hasEnd && pi.endDirection == 2) {
                this.arcRadius -= inv;
            }
        }

        if (hasEnd && pi.endDirection == 3) {
            this.progressScale = scale;
        } else {
            this.progressScale = 1.0f;
        }
    }

    @Override
    public final void measure(int widthMeasureSpec, int heightMeasureSpec, Canvas canvas, Paint paint) {
    }

    @Override
    public final void drawItem(Canvas canvas, Paint paint, GestureState state, int index) {
        // The wrapped value is passed to drawArc as the paint colour.
        int w = IndexWrapper.wrapIndex(state.activePointerId, index);

        canvas.save();
        canvas.rotate(state.deltaY);

        // Set before drawArc because drawArc and reset() read it to pick the segment setting and
        // spinning mode.
        this.isIndeterminate = state.dragging;
        // downX and downY are the start and end fractions, pointerCount is the inset at both ends,
        // scale enables spinning tails when positive, and deltaX is the spin offset.
        this.drawArc(canvas, paint, state.downX, state.downY, w, state.pointerCount, state.pointerCount, state.scale, state.deltaX, true);

        canvas.restore();
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int anyIndex, int count, int maxCount) {
        int w = IndexWrapper.wrapIndex(anyIndex, count);

        this.isIndeterminate = false;
        // capScale is 0 here, so drawArc never takes its spinning-tail branches for segments.
        this.drawArc(canvas, paint, startFraction, endFraction, w, maxCount, maxCount, 0.0f, 0.0f, false);
    }

    @Override
    public final int getWidth() {
        // The indicator is square: width and height both equal getSize().
        return this.getSize();
    }

    @Override
    public final int getHeight() {
        return this.getSize();
    }

    @Override
    public final void reset() {
        int i;
        Path path = this.path;
        path.rewind();
        path.moveTo(1f, 0.0f);
        // Two turns of a unit circle built from cubic Bezier quarter arcs
        for (i = 0; i < 2; i++) {
            path.cubicTo(1f, 0.5522848f, 0.5522848f, 1.0f, 0.0f, 1.0f);
            path.cubicTo(-0.5522848f, 1.0f, -1.0f, 0.5522848f, -1.0f, 0.0f);
            path.cubicTo(-1.0f, -0.5522848f, -0.5522848f, -1.0f, 0.0f, -1.0f);
            path.cubicTo(0.5522848f, -1.0f, 1.0f, -0.5522848f, 1f, 0.0f);
        }

        Matrix matrix;
        matrix = this.matrix;
        matrix.reset();

        // Scaling the two-turn unit circle gives a path twice the circumference, which is why
        // drawArc halves getLength(); a slice that starts late in the first turn can run on into
        // the second without being split.
        matrix.setScale(this.arcRadius, this.arcRadius);
        path.transform(matrix);

        CustomWidgetView pi = (CustomWidgetView) owner;
        boolean spinning = pi.isSpinning(this.isIndeterminate);
        PathMeasure pathMeasure = this.pathMeasure;
        if (spinning) {
            // Rebuild the circle as a wave alternating between the base and the offset points
            pathMeasure.setPath(path, false);
            float capLength = this.tailLength;

            path.rewind();

            float pathLength = pathMeasure.getLength();
            float actualSegmentLength = this.isIndeterminate ? pi.indeterminateSegments : pi.determinateSegments;
            // Two turns at radius 18 measure about 226.2; with a setting of 10 this gives 11,
            // doubled to 22 segments of about 10.28 each, and the count is at least 6 and always
            // even.
            int segmentNum = Math.max(3, (int) ((pathLength / actualSegmentLength) / 2f));
            segmentNum = segmentNum * 2;
            this.segmentLength = pathLength / segmentNum;

            ArrayList<CapPoint> points = new ArrayList<>();
            for (i = 0; i < segmentNum; i++) {
                CapPoint front = new CapPoint();
                pathMeasure.getPosTan(this.segmentLength * (float) i, front.position, front.tangent);

                CapPoint back = new CapPoint();
                pathMeasure.getPosTan(this.segmentLength / 2 + this.segmentLength * (float) i, back.position, back.tangent);

                points.add(front);
                // Every second point is moved with offset(2 * tailLength), so the curve alternates
                // between the base circle and the shifted points.
                back.offset(2 * capLength);
                points.add(back);
            }
            // Repeating the first point closes the loop.
            points.add(points.get(0));

            CapPoint last = points.get(0);
            path.moveTo(last.position[0], last.position[1]);
            for (int j = 1; j < points.size(); j++) {
                CapPoint point = points.get(j);
                float ratio = 0.47999998927116394f;
                // Control points sit 0.48 of half a segment along each end point's tangent.
                float dir = ratio * (this.segmentLength / 2);

                float[] startPos = new float[2];
                float[] startTan = new float[2];
                System.arraycopy(last.position, 0, startPos, 0, 2);
                System.arraycopy(last.tangent, 0, startTan, 0, 2);
                new Matrix();
                float[] endPos = new float[2];
                float[] endTan = new float[2];
                System.arraycopy(point.position, 0, endPos, 0, 2);
                System.arraycopy(point.tangent, 0, endTan, 0, 2);
                new Matrix();

                // Control points are moved along the tangent of each end point
                float startAngle = (float) Math.atan2(startTan[1], startTan[0]);
                startPos[0] = (float) (Math.cos(startAngle) * dir + startPos[0]);
                startPos[1] = (float) (Math.sin(startAngle) * dir + startPos[1]);
                float endAngle = (float) Math.atan2(endTan[1], endTan[0]);
                endPos[0] = (float) (Math.cos(endAngle) * -dir + endPos[0]);
                endPos[1] = (float) (Math.sin(endAngle) * -dir + endPos[1]);

                path.cubicTo(startPos[0], startPos[1], endPos[0], endPos[1], point.position[0], point.position[1]);
                last = point;
            }
        }
        // From here on the PathMeasure measures the wave when spinning, otherwise the plain
        // two-turn circle.
        pathMeasure.setPath(path, false);
    }

    public final void drawArc(
            Canvas canvas,
            Paint paint,
            float startFraction,
            float endFraction,
            int color,
            int startCapSize,
            int endCapSize,
            float capScale,
            float spinOffset,
            boolean ignoreCapAngle
    ) {

        // Wraps across zero: start 0.8 and end 0.2 give fraction 0.4; a start of -0.25 becomes
        // 0.75 below.
        float fraction = endFraction >= startFraction ? endFraction - startFraction : 1f + endFraction - startFraction;
        startFraction = startFraction % 1f;
        if (startFraction < 0f) {
            startFraction += 1f;
        }

        // When remapping is active, an arc passing 1.0 is drawn as two calls, the first with no
        // end inset and the second with no start inset, so no inset falls at the seam.
        if (this.progressScale < 1.0f && startFraction + fraction > 1.0f) {
            this.drawArc(canvas, paint, startFraction, 1.0f, color, startCapSize, 0, capScale, spinOffset, ignoreCapAngle);
            this.drawArc(canvas, paint, 1.0f, startFraction + fraction, color, 0, endCapSize, capScale, spinOffset, ignoreCapAngle);
            return;
        }
        // Angle whose arc length equals cornerRadius: radius 2 on arc radius 18 is 0.111 rad,
        // about 6.37 degrees.
        float cornerAngle = (float) Math.toDegrees(this.cornerRadius / this.arcRadius);

        // Ramps in between fraction 0.99 and 1.0; at 1.0 excess becomes cornerAngle/180, which
        // adds 2*cornerAngle degrees and cancels the capAngle trimmed below, and the start moves
        // back cornerAngle degrees, so a full ring closes with no gap.
        float excess = fraction - 0.99f;
        if (excess >= 0.0f) {
            excess = excess * cornerAngle / 180.0f;
            excess = excess / 0.01f;
            fraction += excess;
            if (!ignoreCapAngle) {
                startFraction -= excess / 2.0f;
            }
        }
        startFraction = Utf8Codec.lerp((float) (1f - this.progressScale), (float) 1f, (float) startFraction);
        fraction = Utf8Codec.lerp((float) 0f, (float) this.progressScale, (float) fraction);
        // Insets convert arc length to angle: 3 px on radius 18 is 0.1667 rad, about 9.55 degrees.
        float fromDegrees = (float) Math.toDegrees(startCapSize / this.arcRadius);
        float sweepAngle = 360f * fraction - fromDegrees - (float) Math.toDegrees(endCapSize / this.arcRadius);

        startFraction = startFraction * 360.0f + fromDegrees;
        if (sweepAngle <= 0.0f) {
            return;
        }

        CustomWidgetView pi = (CustomWidgetView) owner;
        // Spinning tails are used only for drawItem calls with a positive scale while the owner
        // reports spinning.
        boolean shouldDrawSpinningTails = pi.isSpinning(this.isIndeterminate) && ignoreCapAngle && capScale > 0.0f;
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(this.strokeWidth);
        float capFullSize = this.cornerRadius * 2.0f;
        float capAngle = 2.0f * cornerAngle;

        PathMeasure pathMeasure = this.pathMeasure;

        // Too short for an arc: draw a single scaled cap
        if (sweepAngle < capAngle) {
            // A sweep of half capAngle gives ratio 0.5: the cap is drawn at half size, centred
            // half a corner angle past the start.
            float sweepRatio = sweepAngle / capAngle;
            float capDegrees = startFraction + cornerAngle * sweepRatio;

            CapPoint capPoint = new CapPoint();
            if (!shouldDrawSpinningTails) {
                capPoint.setAngle(capDegrees + 90.0f);
                capPoint.offset(-this.arcRadius);
            } else {
                // Divided by 2 because the measured path holds two turns, so one turn is half its
                // length.
                float capDistance = pathMeasure.getLength() * (capDegrees / 360.0f) / 2.0f;

                float capRatio = capScale;
                float capScaledLength = this.capSize * capRatio;
                float radius = this.arcRadius;
                // tailLength and cachedRadius are stored before reset() because reset() reads
                // tailLength when building the wave.
                if (radius != this.cachedRadius || capScaledLength != this.tailLength) {
                    this.tailLength = capScaledLength;
                    this.cachedRadius = radius;
                    reset();
                }

                pathMeasure.getPosTan(capDistance, capPoint.position, capPoint.tangent);
            }

            paint.setStyle(Paint.Style.FILL);
            drawCap(canvas, paint, capPoint, capFullSize, this.strokeWidth, sweepRatio);
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(pi.hasRoundCaps() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        // The stroke is trimmed by one corner angle at each end; the rounded-rect caps drawn later
        // fill that space.
        startFraction += cornerAngle;
        sweepAngle -= capAngle;
        Pair<CapPoint, CapPoint> capEnds = this.capEnds;
        capEnds.first.reset();
        capEnds.second.reset();
        if (!shouldDrawSpinningTails) {
            capScale = startFraction;
            capEnds.first.setAngle(90.0f + capScale);
            capEnds.first.offset(-this.arcRadius);
            capEnds.second.setAngle(startFraction + sweepAngle + 90.0f);
            capEnds.second.offset(-this.arcRadius);

            float width = this.arcRadius;
            float centerX = -width;
            float centerY = -width;
            RectF rectF = this.arcBounds;
            // The oval is centred on the origin that draw() moved to the widget centre.
            rectF.set(centerX, centerY, width, width);
            canvas.drawArc(rectF, startFraction, sweepAngle, false, paint);
        } else {
            float startOffset = startFraction / 360.0f;
            float sweepFraction = sweepAngle / 360.0f;

            float radius = this.arcRadius;
            boolean shouldRepaint = false;
            capScale *= this.capSize;

            int segmentCount;
            if (this.isIndeterminate) {
                segmentCount = pi.indeterminateSegments;
            } else {
                segmentCount = pi.determinateSegments;
            }

            // The wave is rebuilt only when radius, tail length or segment count has changed since
            // the last build.
            if (radius != this.cachedRadius) {
                shouldRepaint = true;
            } else if (capScale != this.tailLength) {
                shouldRepaint = true;
            } else if (segmentCount != this.cachedSegmentCount) {
                shouldRepaint = true;
            }
            if (shouldRepaint) {
                this.tailLength = capScale;
                this.cachedSegmentCount = segmentCount;
                this.cachedRadius = radius;
                reset();
            }

            Path outPath = this.outPath;
            outPath.rewind();

            sweepAngle = CommonUtils4.clampFloat(sweepFraction, 0.0f, 1.0f);

            capScale = 0.0f;
            if (pi.isSpinning(this.isIndeterminate)) {
                // Shift the start by the spin offset measured in wave segments and rotate back
                capScale = spinOffset / (float) (this.arcRadius * 6.283185307179586 / this.segmentLength);
                startOffset = startOffset + capScale;
                // With 12 segments per turn and spinOffset 1, the start moves 1/12 turn forward
                // and the path is rotated back by 30 degrees, so the arc keeps its place while the
                // wave appears to travel.
                capScale = 0.0f - capScale * 360.0f;
            }

            float wrappedStart = startOffset % 1.0f;
            // Fractions are halved to lengths because the path holds two turns.
            float startLength = pathMeasure.getLength() * wrappedStart / 2.0f;
            float endLength = pathMeasure.getLength() * (wrappedStart + sweepAngle) / 2.0f;
            pathMeasure.getSegment(startLength, endLength, outPath, true);

            CapPoint startPoint = capEnds.first;
            startPoint.reset();
            pathMeasure.getPosTan(startLength, startPoint.position, startPoint.tangent);

            CapPoint endPoint = capEnds.second;
            endPoint.reset();
            pathMeasure.getPosTan(endLength, endPoint.position, endPoint.tangent);
            Matrix matrix = this.matrix;
            matrix.reset();
            // The same rotation is applied to the slice and to both cap points so the caps line up
            // with it.
            matrix.setRotate(capScale);
            startPoint.setAngle(capScale);
            endPoint.setAngle(capScale);
            outPath.transform(matrix);
            canvas.drawPath(outPath, paint);
        }

        // With butt caps the trimmed ends are filled by rounded rectangles at full size.
        if (!pi.hasRoundCaps() && this.cornerRadius > 0.0f) {
            paint.setStyle(Paint.Style.FILL);
            drawCap(canvas, paint, capEnds.first, capFullSize, this.strokeWidth, 1.0f);
            drawCap(canvas, paint, capEnds.second, capFullSize, this.strokeWidth, 1.0f);
        }
    }

    public final void drawCap(
            Canvas canvas,
            Paint paint,
            CapPoint capPoint,
            float capSize,
            float thickness,
            float capScale

    ) {
        // With strokeWidth 4, cornerRadius 2 and thickness 4, minSide is 4 and radius 2, so a
        // 4-by-4 rect with radius 2 is drawn; a thinner thickness scales the corner radius down
        // with it.
        float minSide = Math.min(thickness, this.strokeWidth);
        float maxRadius = this.cornerRadius * minSide / this.strokeWidth;
        float radius = Math.min(capSize / 2, maxRadius);
        RectF rectF = new RectF(-capSize / 2, -minSide / 2, capSize / 2, minSide / 2);
        canvas.save();

        float tx = capPoint.position[0];
        float ty = capPoint.position[1];
        float angle = PathIndicator.angleOf(capPoint.tangent);

        canvas.translate(tx, ty);

        canvas.rotate(angle);
        // capScale below 1 shrinks the cap around its centre for arcs too short to stroke.
        canvas.scale(capScale, capScale);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        canvas.restore();
    }

    public final int getSize() {
        // Diameter plus columnCount of padding on each side, in unscaled units.
        return ((CustomWidgetView) owner).maxLines + 2 * ((CustomWidgetView) owner).columnCount;
    }
}
