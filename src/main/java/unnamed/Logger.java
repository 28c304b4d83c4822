package unnamed;

import android.util.Log;

/** Android log writes; reportInvalidResume logs a state the caller cannot go on from. */
public final class Logger {

    private Logger() {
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

    public static void reportInvalidResume(Object message) {
        write('e', "Logger", message, null);
    }

    public static void warn(String tag, Object message) {
        write('w', tag, message, null);
    }

    public static void warn(String tag, Object message, Throwable t) {
        write('w', tag, message, t);
    }

    public static void error(String message, Throwable t) {
        write('e', "Logger", message, t);
    }
}
