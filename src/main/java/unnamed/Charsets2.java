package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the callers read; DEFAULT is UTF-8. */
public final class Charsets2 {

    private Charsets2() {
    }

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
}
