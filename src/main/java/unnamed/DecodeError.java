package unnamed;

/** The player state after a decoder error; carries the error message that PlayerStateLabels shows. */
public final class DecodeError extends PlayerState {
    public final String message;

    public DecodeError(String message) {
        this.message = message;
    }
}
