/*
 * Unchecked NullPointerException subtype that can be created with or without a message.
 */
package unnamed;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
        super();
    }

    public NullValueException(String str) {
        super(str);
    }
}
