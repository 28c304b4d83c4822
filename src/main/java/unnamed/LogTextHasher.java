package unnamed;

/** Digest of a log value so the raw id stays out of logs; null stays null. */
public final class LogTextHasher {

    private LogTextHasher() {
    }

    public static String hash(String text) {
        return text == null ? null : LogContentHelper.hashSha256(text);
    }
}
