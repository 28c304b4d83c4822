package unnamed;

/** Number parsing and replacement on text. */
public final class StringsHelper {

    private StringsHelper() {
    }

    /** The long in the text, or null when it is not a valid long. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Replaces every occurrence, case kept. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
