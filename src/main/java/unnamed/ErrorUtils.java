package unnamed;

/** Raises the NullPointerException of a missing required view or value. */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
