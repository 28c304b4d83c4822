// Stand-in for DanmakuFlameMaster (master.flame.danmaku; not served by Maven Central).
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Draws one item's text; subclasses may draw a background first. */
public class BaseCacheStuffer {
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        canvas.drawText(String.valueOf(danmaku.text), left + danmaku.padding, top + danmaku.padding - paint.ascent(), paint);
    }

    public float measureWidth(BaseDanmaku danmaku, TextPaint paint) {
        return paint.measureText(String.valueOf(danmaku.text)) + 2 * danmaku.padding;
    }

    public abstract static class Proxy {
    }
}
