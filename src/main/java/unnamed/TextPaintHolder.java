/*
 * Holds a TextPaint created with text size 10, plus a static ThreadLocal through which each thread
 * can keep its own value.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {
    private static final float DEFAULT_FONT_SIZE = 10f;

    public static final ThreadLocal threadLocalPaint = new ThreadLocal<>();

    /**
     * Paint used for measuring text.
     */
    public final TextPaint paint;

    public TextPaintHolder() {
        this.paint = new TextPaint();
        paint.setTextSize(DEFAULT_FONT_SIZE);
    }
}
