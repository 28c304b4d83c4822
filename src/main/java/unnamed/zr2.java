package unnamed;

/** Argument and state checks. */
public final class zr2 {

    private zr2() {
    }

    /** Throws IllegalStateException with the message (or none) when the condition is false. */
    public static void j(String message, boolean condition) {
        if (!condition) {
            throw message == null ? new IllegalStateException() : new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void f(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
