package unnamed;

/**
 * Checked exception. With the cause-only constructor, the message becomes the cause's toString.
 */
public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
