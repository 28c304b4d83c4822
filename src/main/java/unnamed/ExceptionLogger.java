package unnamed;

import android.util.Log;

/** Writes prefix + value and the throwable under tag, as an error. */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void log(String prefix, Object value, String tag, Throwable t) {
        Log.e(tag, prefix + value, t);
    }
}
