package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import android.util.Log;

/**
 * The app's log front: each level writes to the Android log under the given tag, with the
 * throwable's stack when one is passed. The check helpers (fail, j, reportError) log the
 * rejected condition as an error and return, so their callers go on with the early return that
 * follows each call.
 */
public final class AppLogger {

    private AppLogger() {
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

    public static void debug(String tag, Object message) {
        write('d', tag, message, null);
    }

    public static void debug(String tag, Object message, Throwable t) {
        write('d', tag, message, t);
    }

    public static void d(String tag, Object message) {
        write('d', tag, message, null);
    }

    public static void d(String tag, Object message, Throwable t) {
        write('d', tag, message, t);
    }

    public static void log(String tag, Object message) {
        write('d', tag, message, null);
    }

    public static void log(String tag, Object message, Throwable t) {
        write('d', tag, message, t);
    }

    public static void info(String tag, Object message) {
        write('i', tag, message, null);
    }

    public static void info(String tag, Object message, Throwable t) {
        write('i', tag, message, t);
    }

    public static void logInfo(String tag, Object message) {
        write('i', tag, message, null);
    }

    public static void logInfo(String tag, Object message, Throwable t) {
        write('i', tag, message, t);
    }

    public static void warn(String tag, Object message) {
        write('w', tag, message, null);
    }

    public static void warn(String tag, Object message, Throwable t) {
        write('w', tag, message, t);
    }

    public static void w(String tag, Object message) {
        write('w', tag, message, null);
    }

    public static void w(String tag, Object message, Throwable t) {
        write('w', tag, message, t);
    }

    public static void logWarning(String tag, Object message) {
        write('w', tag, message, null);
    }

    public static void logWarning(String tag, Object message, Throwable t) {
        write('w', tag, message, t);
    }

    public static void error(String tag, Object message) {
        write('e', tag, message, null);
    }

    public static void error(String tag, Object message, Throwable t) {
        write('e', tag, message, t);
    }

    public static void e(String tag, Object message) {
        write('e', tag, message, null);
    }

    public static void e(String tag, Object message, Throwable t) {
        write('e', tag, message, t);
    }

    public static void logError(String tag, Object message) {
        write('e', tag, message, null);
    }

    public static void logError(String tag, Object message, Throwable t) {
        write('e', tag, message, t);
    }

    public static void errorWithThrowable(String tag, Object message, Throwable t) {
        write('e', tag, message, t);
    }

    public static void warnWithThrowable(String tag, Object message, Throwable t) {
        write('w', tag, message, t);
    }

    public static void logException(String tag, Object message, Throwable t) {
        write('e', tag, message, t);
    }

    public static void error(Object message) {
        write('e', "AppLogger", message, null);
    }

    public static void fail(String message) {
        write('e', "AppLogger", message, null);
    }

    public static void j(String message) {
        write('e', "AppLogger", message, null);
    }

    public static void reportError(String message) {
        write('e', "AppLogger", message, null);
    }

    public static void logError(String message) {
        write('e', "AppLogger", message, null);
    }

    /** Logs prefix + value with the throwable, as an error. */
    public static void reportFailure(String prefix, Object value, Throwable t) {
        write('e', "AppLogger", prefix + value, t);
    }

    public static void report(String message) {
        write('e', "AppLogger", message, null);
    }

    /** Logs message + value, as an error. */
    public static void reportInvalid(long value, String message) {
        write('e', "AppLogger", message + value, null);
    }

    public static void logMessage(String message) {
        write('e', "AppLogger", message, null);
    }

    public static void failRequirement(String message) {
        write('e', "AppLogger", message, null);
    }

    /** The context key of a coroutine's job. */
    public static final CoroutineContext.Key<Job> KEY = Job.Key;
}
