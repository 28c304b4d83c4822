package unnamed;

import android.util.Log;

/** Debug log of push payloads under the tag PushDebug. */
public final class PushDebugLogger {

    private PushDebugLogger() {
    }

    public static void log(Object message) {
        Log.d("PushDebug", String.valueOf(message));
    }
}
