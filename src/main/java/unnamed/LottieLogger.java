/*
 * Writes Lottie warnings to the Android log under the tag LOTTIE, at most once per distinct
 * message text. Every call checks a HashSet held statically by LottieLoggerHelper, which lasts as
 * long as the process.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLogger {
    public static final LottieLoggerHelper helper = new LottieLoggerHelper();

    public static void ensureInitialized() {
        helper.getClass();
    }

    public static void warnOnceWithError(String message, Throwable throwable) {
        helper.getClass();
        HashSet<String> warnedMessages = LottieLoggerHelper.warnedMessages;
        // Duplicates are matched by message text alone, so the same text with a different
        // throwable logs nothing.
        if (warnedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, throwable);
        warnedMessages.add(message);
    }

    public static void warnOnce(String message) {
        helper.getClass();
        HashSet<String> warnedMessages = LottieLoggerHelper.warnedMessages;
        if (warnedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, null);
        warnedMessages.add(message);
    }
}
