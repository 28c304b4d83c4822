// Stand-in for DanmakuFlameMaster (master.flame.danmaku; not served by Maven Central).
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public int margin;
    public boolean duplicateMergingEnabled;
    public final Map<Integer, Integer> maximumLines = new HashMap<>();
    public final Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        if (stuffer != null) {
            cacheStuffer = stuffer;
        }
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines.clear();
        if (lines != null) {
            maximumLines.putAll(lines);
        }
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> enabled) {
        preventOverlapping.clear();
        if (enabled != null) {
            preventOverlapping.putAll(enabled);
        }
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        this.margin = margin;
        return this;
    }
}
