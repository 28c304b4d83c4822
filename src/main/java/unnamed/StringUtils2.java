package unnamed;

import android.util.Log;

/**
 * String joining and the log calls that join a message prefix with one value. The log helpers
 * take (prefix, value, tag[, throwable]) and write prefix + value under tag.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String append(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String joinText(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** The label followed by the number, e.g. (200, "code=") gives "code=200". */
    public static String concatLong(long value, String label) {
        return label + value;
    }

    /** Appends the two parts to the builder and returns the built text. */
    public static String appendAndBuild(Object a, Object b, StringBuilder builder) {
        return builder.append(a).append(b).toString();
    }

    /** Throws NullPointerException when any of the values is null. */
    public static void checkNotNull(Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("Argument " + i + " must not be null");
            }
        }
    }

    public static void logConcat(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logValue(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logDebug(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void warn(String prefix, Object value, String tag) {
        Log.w(tag, prefix + value);
    }

    public static void logWarning(String prefix, Object value, String tag) {
        Log.w(tag, prefix + value);
    }

    public static void logError(String prefix, Object value, String tag) {
        Log.e(tag, prefix + value);
    }

    public static void logError(String prefix, Object value, String tag, Throwable t) {
        Log.e(tag, prefix + value, t);
    }

    public static void logException(String prefix, Object value, String tag, Throwable t) {
        Log.e(tag, prefix + value, t);
    }

    public static void logWithThrowable(String prefix, Object value, String tag, Throwable t) {
        Log.e(tag, prefix + value, t);
    }

    /** c + a + b. */
    public static String appendToString(Object a, Object b, Object c) {
        return String.valueOf(c) + a + b;
    }

    public static void logErrorWithPrefix(String prefix, Object value, String tag, Throwable t) {
        Log.e(tag, prefix + value, t);
    }

    /** prefix + value. */
    public static String concatLongString(long value, String prefix) {
        return prefix + value;
    }

    public static void logWithPrefix(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logMessage(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    /** One step of a data-class hash: (result + value) * multiplier. */
    public static int hashWithInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String tokenName(Object token) {
        return String.valueOf(token);
    }

    public static String describeToken(Object token) {
        return String.valueOf(token);
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
