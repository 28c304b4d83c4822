package unnamed;

/** Raises the NullPointerException of a required value that is missing. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void reportInvalidResume(String message) {
        throw new IllegalStateException(message);
    }

    public static void logFailure(String prefix, Object value, String tag, Throwable t) {
        android.util.Log.e(tag, prefix + value, t);
    }
}
