/*
 * Checked exception that pairs a numeric error code with the exception that caused it.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code, Exception cause) {
        super(cause);
        this.code = code;
    }
}
