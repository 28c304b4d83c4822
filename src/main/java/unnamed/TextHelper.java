package unnamed;

/** Blank test and substring search on text; null counts as blank. */
public final class TextHelper {

    private TextHelper() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    /** Kotlin-style indexOf; the last int is the default-argument mask of the call. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringUtils.indexOf(text, other, startIndex, ignoreCase, defaultsMask);
    }
}
