package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Blank horizontal space of a fixed width in px, set on one character (UserNiceNameSexHorizontalWidget puts it on a
 * zero-width space between the nickname and the sex icon). Draws nothing.
 */
public final class SpacingSpan extends ReplacementSpan {
    public final int width;

    public SpacingSpan(int width) {
        this.width = width;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return this.width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
