/*
 * Builds log text lines and maps Android log priorities to one-letter labels.
 */
package unnamed;

import android.util.Log;

public final class LogFormatter {
    /**
     * Produces "T [pid:42] [thread:main] W/Net: hello" for time text T, priority W, tag Net and
     * message hello; a throwable adds a newline and its stack trace. A null tag throws
     * NullPointerException at the first line.
     */
    public static String formatLog(String timeText, String priority, String tag, String message, Throwable throwable) {
        tag.getClass();
        int myPid = android.os.Process.myPid();
        String name = Thread.currentThread().getName();
        StringBuilder sb = new StringBuilder(timeText);
        sb.append(" [pid:");
        sb.append(myPid);
        sb.append("] [thread:");
        sb.append(name);
        ConcatFormatter.appendAll(sb, "] ", priority, "/", tag);
        String header = sb.append(": ").append(message).toString();
        StringBuilder result = new StringBuilder(header);
        if (throwable != null) {
            result.append("\n");
            result.append(Log.getStackTraceString(throwable));
        }
        return result.toString();
    }

    /**
     * Follows the android.util.Log levels 2 to 6 as V, D, I, W and E; any other value, including
     * 7, gives D.
     */
    public static String getLevelLabel(int i) {
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    return "I";
                }
                if (i == 5) {
                    return "W";
                }
                if (i == 6) {
                    return "E";
                }
            }
            return "D";
        }
        return "V";
    }
}
