// Stand-in for DanmakuFlameMaster (master.flame.danmaku; not served by Maven Central).
package master.flame.danmaku.danmaku.model;

/** One comment item. Public fields as in the library. */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public boolean isLive;
    public int padding;
    public float textSize = 25f;
    public int textColor = 0xFFFFFFFF;
    public final int type;
    private long time;
    /** Row the view gave this item; -1 before it is laid out. */
    public int line = -1;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }
}
