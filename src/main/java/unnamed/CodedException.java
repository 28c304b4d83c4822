/*
 * Exception-style value holding a message and an optional numeric code on top of CodeBase; the
 * constructor used decides whether a code is present.
 */
package unnamed;

public final class CodedException extends CodeBase {
    public final String message;
    // Set when an explicit code was given
    public final boolean source_code;
    public final int code;

    public CodedException(int i, String message) {
        super(i);
        this.message = message;
        this.source_code = false;
        // Without an explicit code, code is 0 and source_code is false, so check source_code
        // before treating 0 as a real code.
        this.code = 0;
    }

    public CodedException(int i, String message, int code) {
        super(i);
        this.source_code = true;
        this.code = code;
        this.message = message;
    }
}
