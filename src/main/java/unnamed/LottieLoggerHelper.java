package unnamed;

import java.util.HashSet;

/** The messages LottieLogger has already warned about (each is logged once per process). */
public final class LottieLoggerHelper {
    public static final HashSet<String> warnedMessages = new HashSet<>();
}
