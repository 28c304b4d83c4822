package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** Time formatting. */
public final class StringFormats {

    private StringFormats() {
    }

    public static String formatTime(long time, DateFormat format) {
        return format.format(new Date(time));
    }

    /** prefix + value. */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }
}
