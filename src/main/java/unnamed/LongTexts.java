package unnamed;

/** Message building around a number. */
public final class LongTexts {

    private LongTexts() {
    }

    /** A builder holding before + value + after. */
    public static StringBuilder wrap(long value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
