/*
 * ImageSpan whose draw shifts the drawable so it sits centered against the paint's
 * ascent-to-descent height instead of on the span's bottom edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class VerticallyCenteredImageSpan extends ImageSpan {
    public VerticallyCenteredImageSpan(Drawable drawable, int i) {
        super(drawable, i);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // For example, bottom 60, drawable bounds bottom 20 and height 20, ascent -30 and descent
        // 10 give an offset of 60 - 20 - (40 - 20) / 2 = 30. Integer division drops any odd half
        // pixel.
        canvas.save();
        // Centers the drawable within the line's font height
        canvas.translate(x, (float) (bottom - drawable.getBounds().bottom
                - (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent
                - drawable.getBounds().height()) / 2));
        drawable.draw(canvas);
        // restore undoes the translate, so whatever draws next on the canvas starts from the
        // original origin.
        canvas.restore();
    }
}
