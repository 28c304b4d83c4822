package unnamed;

import android.util.Log;

/** Info log writes under the caller's tag. */
public final class PpLogCmd {

    private PpLogCmd() {
    }

    public static void logi(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }
}
