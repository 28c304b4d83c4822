package unnamed;

/** Precondition checks: the message is thrown when the condition does not hold. */
public final class Checks {

    private Checks() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with message + value. */
    public static void failWithValue(int unused, String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }
}
