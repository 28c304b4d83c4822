package unnamed;

import android.util.Log;

/** Android log writes by level under the caller's tag. */
public final class LogUtil {

    private LogUtil() {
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

    public static void d(String tag, Object message) {
        write('d', tag, message, null);
    }

    public static void d(String tag, Object message, Throwable t) {
        write('d', tag, message, t);
    }

    public static void debug(String tag, Object message) {
        write('d', tag, message, null);
    }

    public static void debug(String tag, Object message, Throwable t) {
        write('d', tag, message, t);
    }

    public static void info(String tag, Object message) {
        write('i', tag, message, null);
    }

    public static void info(String tag, Object message, Throwable t) {
        write('i', tag, message, t);
    }

    public static void w(String tag, Object message) {
        write('w', tag, message, null);
    }

    public static void w(String tag, Object message, Throwable t) {
        write('w', tag, message, t);
    }

    public static void warn(String tag, Object message) {
        write('w', tag, message, null);
    }

    public static void warn(String tag, Object message, Throwable t) {
        write('w', tag, message, t);
    }

    public static void e(String tag, Object message) {
        write('e', tag, message, null);
    }

    public static void e(String tag, Object message, Throwable t) {
        write('e', tag, message, t);
    }

    public static void error(String tag, Object message) {
        write('e', tag, message, null);
    }

    public static void error(String tag, Object message, Throwable t) {
        write('e', tag, message, t);
    }

    public static void warnWithThrowable(String tag, Object message, Throwable t) {
        write('w', tag, message, t);
    }

    public static void log(String tag, Object message) {
        write('d', tag, message, null);
    }
}
