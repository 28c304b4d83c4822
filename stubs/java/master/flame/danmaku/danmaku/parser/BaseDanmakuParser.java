// Stand-in for DanmakuFlameMaster (master.flame.danmaku; not served by Maven Central).
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {
    private IDanmakus danmakus;
    private boolean parsed;

    protected abstract IDanmakus parse();

    /** The items the parser supplies; parsed once. */
    public IDanmakus getDanmakus() {
        if (!parsed) {
            danmakus = parse();
            parsed = true;
        }
        return danmakus;
    }
}
