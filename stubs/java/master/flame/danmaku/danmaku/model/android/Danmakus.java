// Stand-in for DanmakuFlameMaster (master.flame.danmaku; not served by Maven Central).
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    public Danmakus() {
    }

    public Danmakus(List<BaseDanmaku> items) {
        this.items.addAll(items);
    }

    public void addItem(BaseDanmaku item) {
        items.add(item);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public BaseDanmaku first() {
        return items.isEmpty() ? null : items.get(0);
    }
}
