/*
 * Paints the shadow of one arc corner. The sweep's sign chooses the colour order. The shadow size
 * i sets the stops of a radial gradient. The arc wedge is then drawn with that gradient on the
 * canvas, under the given matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class CornerShadowRenderer extends ShadowDrawOperation {
    public final ArcPathOperation corner;

    public CornerShadowRenderer(ArcPathOperation arcPathOperation) {
        this.corner = arcPathOperation;
    }

    @Override
    public final void drawShadow(Matrix matrix, ColorPaintState colorPaintState, int i, Canvas canvas) {
        boolean z;
        RectF rectF = ArcPathOperation.tempRect;
        ArcPathOperation arcPathOperation = this.corner;
        float f = arcPathOperation.startAngle;
        float f2 = arcPathOperation.sweepAngle;
        RectF rectF2 = new RectF(arcPathOperation.left, arcPathOperation.top, arcPathOperation.right, arcPathOperation.bottom);
        Paint paint = (Paint) colorPaintState.paint;
        // A negative sweep takes the reversed colour order and skips the wedge path, the outward
        // growth and the clip below.
        if (f2 < 0.0f) {
            z = true;
        } else {
            z = false;
        }
        Path path = (Path) colorPaintState.path;
        // colors and positions are static arrays shared by every user of ColorPaintState, so their
        // slots are rewritten on each call.
        int[] iArr = ColorPaintState.colors;
        if (z) {
            iArr[0] = 0;
            iArr[1] = colorPaintState.shadowColor;
            iArr[2] = colorPaintState.fillColor;
            iArr[3] = colorPaintState.strokeColor;
        } else {
            // For a non-negative sweep the shared path is rebuilt as the wedge from the oval's
            // centre, and the oval grows by i on each side.
            path.rewind();
            path.moveTo(rectF2.centerX(), rectF2.centerY());
            path.arcTo(rectF2, f, f2);
            path.close();
            rectF2.inset(-i, -i);
            iArr[0] = 0;
            iArr[1] = colorPaintState.strokeColor;
            iArr[2] = colorPaintState.fillColor;
            iArr[3] = colorPaintState.shadowColor;
        }
        // The gradient radius is half the oval's width. A radius of zero or less returns before
        // any shader or canvas change.
        float width = rectF2.width() / 2.0f;
        if (width <= 0.0f) {
            return;
        }
        // The stops place the shadow band in the outer i of the radius. With radius 20 and i 4, f3
        // is 0.8 and the middle stop is 0.9, halfway to the rim.
        float f3 = 1.0f - (i / width);
        float[] fArr = ColorPaintState.positions;
        fArr[1] = f3;
        fArr[2] = (1.0f - f3) / 2.0f + f3;
        paint.setShader(new RadialGradient(rectF2.centerX(), rectF2.centerY(), width, iArr, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // The y axis is scaled by height over width, which stretches the round gradient to the
        // oval's proportions.
        canvas.scale(1.0f, rectF2.height() / rectF2.width());
        if (!z) {
            // Clipping out the wedge keeps the shadow outside the corner's own shape.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, (Paint) colorPaintState.outlinePaint);
        }
        canvas.drawArc(rectF2, f, f2, true, paint);
        canvas.restore();
    }
}
