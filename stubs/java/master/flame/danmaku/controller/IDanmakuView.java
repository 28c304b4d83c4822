// Stand-in for DanmakuFlameMaster (master.flame.danmaku; not served by Maven Central).
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public interface IDanmakuView {
    boolean isPrepared();

    long getCurrentTime();

    void addDanmaku(BaseDanmaku item);

    interface OnDanmakuClickListener {
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);
    }
}
