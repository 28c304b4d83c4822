package unnamed;

/** Failed checks: each throws with the message. */
public final class Checks {

    private Checks() {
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
