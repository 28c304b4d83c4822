package unnamed;

/**
 * Throws the NullPointerException that generated view bindings and null checks raise when a
 * required view or argument is missing. Every entry point throws; none returns normally. The
 * several names are the spellings the callers use for the same check.
 */
public final class EmptyIteratorThrower {

    private EmptyIteratorThrower() {
    }

    private static NullPointerException npe(String message) {
        return new NullPointerException(message);
    }

    public static void fail(String message) {
        throw npe(message);
    }

    public static void throwNullPointer(String message) {
        throw npe(message);
    }

    public static void throwError(String message) {
        throw npe(message);
    }

    public static void throwMissingView(String message) {
        throw npe(message);
    }

    public static void throwException(String message) {
        throw npe(message);
    }

    public static void throwNullPointerException(String message) {
        throw npe(message);
    }

    public static void throwWithMessage(String message) {
        throw npe(message);
    }

    public static void throwNpe(String message) {
        throw npe(message);
    }

    public static void throwMessage(String message) {
        throw npe(message);
    }

    public static void throwMissing(String message) {
        throw npe(message);
    }

    public static void v(String message) {
        throw npe(message);
    }

    public static void reportError(String message) {
        throw npe(message);
    }

    public static void raise(String message) {
        throw npe(message);
    }

    public static void throwNull(String message) {
        throw npe(message);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwEmpty() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    /** Throws IllegalArgumentException with the formatted message. */
    public static void throwFormatted(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
