package unnamed;

import android.util.Log;

/** Writes prefix + value under tag. */
public final class ConcatLogHelper {

    private ConcatLogHelper() {
    }

    public static void log(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }
}
