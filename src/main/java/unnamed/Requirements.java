package unnamed;

/** Failed requirement checks. */
public final class Requirements {

    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
