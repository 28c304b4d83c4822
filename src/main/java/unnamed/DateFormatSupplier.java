/*
 * Supplies a new SimpleDateFormat in the default locale on every get call, with the pattern chosen
 * by id. Each call returns a separate object, so callers never share one formatter's mutable parse
 * and format state. Most ids map to the same millisecond-precision pattern with separators; ids 9,
 * 10, 12 and 15 give digit-only patterns.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

public final class DateFormatSupplier implements Supplier {
    /**
     * Fixed at construction; ids 0 to 18 have explicit cases, and any other value takes the
     * default pattern.
     */
    public final int id;

    public DateFormatSupplier(int i) {
        this.id = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.id) {
            case 0:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 1:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 2:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 3:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 4:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 5:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 6:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 7:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 8:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 9:
                // Digits only, with a field width of 4+2+2+2+2+2+3, so each formatted value has 17
                // characters.
                return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
            case 10:
                // The same layout without milliseconds, giving 14 digits.
                return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            case 11:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 12:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                // With leniency off, parsing rejects out-of-range fields such as a thirteenth
                // month instead of rolling them into the next year.
                simpleDateFormat.setLenient(false);
                return simpleDateFormat;
            case 13:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 14:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 15:
                // The same 14-digit layout as case 10.
                return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            case 16:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 17:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            case 18:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            // Reached by any id above 18 or below 0.
            default:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        }
    }
}
