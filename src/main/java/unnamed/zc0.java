package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** a is the UTF-8 charset. */
public final class zc0 {

    private zc0() {
    }

    public static final Charset a = StandardCharsets.UTF_8;
}
