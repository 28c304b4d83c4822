package unnamed;

/** Blank test on text; null counts as blank. */
public final class TextChecks {

    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static String truncate(int maxLength, String text) {
        return StringUtils.take(maxLength, text);
    }

    public static String take(int maxLength, String text) {
        return StringUtils.take(maxLength, text);
    }
}
