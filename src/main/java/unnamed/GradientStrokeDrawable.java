/*
 * Draws a rounded-rectangle outline whose stroke fades from opaque white at the top of the bounds
 * to transparent at the bottom. Stroke width and corner radius are fixed at construction. draw
 * rebuilds the rectangle and the gradient shader from the current bounds on each call, so a bounds
 * change needs no extra step. Alpha and colour filter go to the single shared Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class GradientStrokeDrawable extends Drawable {

    public final Paint paint;

    public final RectF rect = new RectF();

    public final float cornerRadius;

    public final float strokeWidth;

    public GradientStrokeDrawable(float strokeWidth, float cornerRadius) {
        super();
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        // A stroke is centred on its path, so the rectangle is inset by half the width on every
        // side: bounds 0..100 with width 4 give 2..98, keeping the whole 4-pixel line inside the
        // bounds.
        float halfStroke = this.strokeWidth / 2.0F;
        float right = this.getBounds().right - halfStroke;
        float bottom = this.getBounds().bottom - halfStroke;
        this.rect.set(this.getBounds().left + halfStroke, this.getBounds().top + halfStroke, right, bottom);
        // White at the top fading to transparent at the bottom
        LinearGradient gradient = new LinearGradient(0.0F, (float) this.getBounds().top, 0.0F, (float) this.getBounds().bottom, -1, 0, Shader.TileMode.CLAMP);
        this.paint.setShader(gradient);
        canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.paint);
    }

    @Override
    public final int getOpacity() {
        // PixelFormat.TRANSLUCENT
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

}
