package unnamed;

import android.util.Log;

/** Writes a labelled number to the Android log. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    private static void write(char level, String tag, Object message, Throwable t) {
        String text = String.valueOf(message);
        switch (level) {
            case 'd': if (t == null) Log.d(tag, text); else Log.d(tag, text, t); break;
            case 'i': if (t == null) Log.i(tag, text); else Log.i(tag, text, t); break;
            case 'w': if (t == null) Log.w(tag, text); else Log.w(tag, text, t); break;
            default: if (t == null) Log.e(tag, text); else Log.e(tag, text, t); break;
        }
    }

    /** Writes prefix + value under tag. */
    public static void logInt(int value, String prefix, String tag) {
        write('d', tag, prefix + value, null);
    }

    public static void log(String message, Throwable t) {
        write('e', "ErrorLogger", message, t);
    }

    public static void warn(String message) {
        write('w', "ErrorLogger", message, null);
    }

    public static void error(String message) {
        write('e', "ErrorLogger", message, null);
    }
}
