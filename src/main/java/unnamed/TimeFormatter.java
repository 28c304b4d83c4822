package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The day text ("yyyyMMdd", strict) in the names of the standalone log files. */
public final class TimeFormatter {

    /** DateFormatSupplier kind 12 is the strict yyyyMMdd format; SimpleDateFormat is not thread-safe. */
    private static final ThreadLocal DAY_FORMAT = ThreadLocal.withInitial(new DateFormatSupplier(12));

    private TimeFormatter() {
    }

    /** The day of the given time as 8 digits, e.g. "20240131". */
    public static String format(long timeMillis) {
        return ((SimpleDateFormat) DAY_FORMAT.get()).format(new Date(timeMillis));
    }

    /** The day key the log-file lists compare: midnight at the start of the day of timeMillis. */
    public static long dayOf(long timeMillis) {
        return LogTimeUtils.startOfDayMs(timeMillis);
    }
}
