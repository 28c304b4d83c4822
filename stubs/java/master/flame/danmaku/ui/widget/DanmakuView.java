// Stand-in for DanmakuFlameMaster (master.flame.danmaku; not served by Maven Central).
// Scrolls the added items from right to left across the view, each on a row of its own type's
// allowed rows, and reports taps on an item.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long BASE_DURATION = 3800;
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final List<BaseDanmaku> shown = new ArrayList<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DanmakuContext config = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private boolean prepared;
    private boolean running;
    private long startUptime;
    private int nextLine;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void showFPS(boolean show) {
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        clickListener = listener;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context != null ? context : DanmakuContext.create();
        items.clear();
        startUptime = SystemClock.uptimeMillis();
        prepared = true;
        running = true;
        post(() -> {
            if (callback != null) {
                callback.prepared();
            }
        });
        postInvalidateOnAnimation();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public long getCurrentTime() {
        return prepared ? SystemClock.uptimeMillis() - startUptime : 0;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) {
            return;
        }
        Integer max = config.maximumLines.get(item.type);
        int lines = max != null && max > 0 ? max : 3;
        item.line = nextLine++ % lines;
        items.add(item);
        postInvalidateOnAnimation();
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        items.clear();
        shown.clear();
        invalidate();
    }

    public void stop() {
        running = false;
        prepared = false;
    }

    public void release() {
        stop();
        items.clear();
        callback = null;
    }

    private long duration() {
        return (long) (BASE_DURATION * Math.max(0.1f, config.scrollSpeedFactor));
    }

    private float left(BaseDanmaku d, long now, float width) {
        return getWidth() - (getWidth() + width) * (now - d.getTime()) / (float) duration();
    }

    private float top(BaseDanmaku d) {
        return getPaddingTop() + d.line * (d.textSize * config.scaleTextSize + 2 * d.padding + config.margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        long now = getCurrentTime();
        timer.update(now);
        for (Iterator<BaseDanmaku> it = items.iterator(); it.hasNext(); ) {
            BaseDanmaku d = it.next();
            if (d.getTime() > now) {
                continue;
            }
            paint.setTextSize(d.textSize * config.scaleTextSize);
            paint.setColor(d.textColor);
            float width = config.cacheStuffer.measureWidth(d, paint);
            float x = left(d, now, width);
            if (x + width < 0) {
                it.remove();
                shown.remove(d);
                continue;
            }
            if (!shown.contains(d)) {
                shown.add(d);
                if (callback != null) {
                    callback.danmakuShown(d);
                }
            }
            config.cacheStuffer.drawDanmaku(d, canvas, x, top(d), paint);
        }
        if (callback != null) {
            callback.updateTimer(timer);
        }
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return clickListener != null;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || clickListener == null) {
            return super.onTouchEvent(event);
        }
        long now = getCurrentTime();
        Danmakus hit = new Danmakus();
        for (BaseDanmaku d : shown) {
            paint.setTextSize(d.textSize * config.scaleTextSize);
            float width = config.cacheStuffer.measureWidth(d, paint);
            float x = left(d, now, width);
            float y = top(d);
            float h = d.textSize * config.scaleTextSize + 2 * d.padding;
            if (event.getX() >= x && event.getX() <= x + width && event.getY() >= y && event.getY() <= y + h) {
                hit.addItem(d);
            }
        }
        boolean handled = hit.size() > 0 ? clickListener.onDanmakuClick(hit) : clickListener.onViewClick(this);
        return handled || super.onTouchEvent(event);
    }
}
