package unnamed;

import android.util.Log;

/** Rejected log-upload conditions: written to the error log; the caller returns after it. */
public final class LogUploadChecks {

    private LogUploadChecks() {
    }

    public static void fail(String message) {
        Log.e("LogUpload", message);
    }

    /** Writes message + value. */
    public static void failWithValue(long value, String message) {
        Log.e("LogUpload", message + value);
    }
}
