package unnamed;

/** Text replacement. */
public final class TextReplaceUtils {

    private TextReplaceUtils() {
    }

    /** Replaces every occurrence, case kept. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
