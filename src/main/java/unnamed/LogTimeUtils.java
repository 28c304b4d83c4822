package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Day boundaries for dated log files, in the device time zone. */
public final class LogTimeUtils {

    private LogTimeUtils() {
    }

    /** Midnight at the start of the day that holds time. */
    public static long startOfDayMs(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Midnight of a date written yyyyMMdd or yyyy-MM-dd, or null when it does not parse. */
    public static Long parseDayStartMs(String date) {
        String pattern = date.indexOf('-') >= 0 ? "yyyy-MM-dd" : "yyyyMMdd";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            Date parsed = format.parse(date);
            return parsed == null ? null : startOfDayMs(parsed.getTime());
        } catch (ParseException e) {
            return null;
        }
    }
}
