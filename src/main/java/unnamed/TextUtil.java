package unnamed;

/** Blank test on text; null counts as blank. */
public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}
