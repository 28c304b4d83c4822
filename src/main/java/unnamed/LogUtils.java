package unnamed;

import android.util.Log;

/** Android log writes by level; the prefix forms write prefix + value. */
public final class LogUtils {

    private LogUtils() {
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

    public static void i(String tag, Object message) {
        write('i', tag, message, null);
    }

    public static void e(String tag, Object message) {
        write('e', tag, message, null);
    }

    public static void e(String tag, Object message, Throwable t) {
        write('e', tag, message, t);
    }

    public static void info(String tag, Object message) {
        write('i', tag, message, null);
    }

    public static void info(String tag, Object message, Throwable t) {
        write('i', tag, message, t);
    }

    public static void log(String tag, Object message) {
        write('d', tag, message, null);
    }

    public static void log(String tag, Object message, Throwable t) {
        write('d', tag, message, t);
    }

    /** Writes prefix + value under tag. */
    public static void logWithPrefix(String prefix, Object value, String tag) {
        write('e', tag, prefix + value, null);
    }

    /** Writes prefix + value under tag. */
    public static void logWithSuffix(Object value, String tag, String prefix) {
        write('d', tag, prefix + value, null);
    }

    public static void warn(Object message) {
        write('w', "LogUtils", message, null);
    }
}
