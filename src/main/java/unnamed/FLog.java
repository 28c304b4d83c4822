package unnamed;

import android.util.Log;

/** Debug log writes under the caller's tag. */
public final class FLog {

    private FLog() {
    }

    public static void f(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
