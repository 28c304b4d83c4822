package unnamed;

/** c keeps a value inside [min, max]. */
public final class dq2 {

    private dq2() {
    }

    public static float c(float value, float min, float max) {
        return RangeUtils.coerceIn(value, min, max);
    }
}
