/*
 * Checked exception for application errors, built from a message, a wrapped cause, or both.
 */
package unnamed;

public final class AppException extends Exception {
    private static final long serialVersionUID = 1;

    public AppException(String str) {
        super(str);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
