package unnamed;

import kotlin.ranges.RangesKt;

/** c keeps a value inside [min, max]. */
public final class dq2 {

    private dq2() {
    }

    public static float c(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
