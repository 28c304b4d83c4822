package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Two static helpers of MessageBuilder, moved here verbatim: outlined copies of library internals
 * (obfuscated na0 / am0 / mp2: a continuation check and Result's failure path). Nothing calls
 * them; this file stays out of the build.
 */
public abstract class MessageBuilderLibraryCopies {
    public static AtomicBoolean createFlag(na0 continuation, boolean initial) {
        continuation.t();
        return new AtomicBoolean(initial);
    }

    public static am0 createFailure(Object result) {
        mp2.s(result);
        return new am0();
    }
}
