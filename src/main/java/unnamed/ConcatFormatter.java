package unnamed;

import java.util.Iterator;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import android.view.Window;

import java.text.DateFormat;
import java.util.Date;

/** Builds message text from parts, in the order the callers pass them. */
public final class ConcatFormatter {

    private ConcatFormatter() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** A number set between two texts: (5, "size ", " must be ...") gives "size 5 must be ...". */
    public static String concat(int value, String before, String after) {
        return before + value + after;
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    /** prefix + first + separator + second, e.g. "resId=1, version=2". */
    public static String format(Object first, Object second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String formatTime(long time, DateFormat format) {
        return format.format(new Date(time));
    }

    /** A builder already holding the given parts, for the caller to append more. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder appendStrings(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder appendIntAndStrings(StringBuilder builder, int value, Object... parts) {
        builder.append(value);
        return appendStrings(builder, parts);
    }

    /** (end - start) * fraction + start. */
    public static float subtractMultiplyAdd(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /** One step of a data-class hash: (result + text's hash, 0 for null) * multiplier. */
    public static int hashWithString(int result, int multiplier, String text) {
        return (result + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    public static String formatTimestamp(long time, DateFormat format) {
        return format.format(new Date(time));
    }

    public static String formatDate(long time, DateFormat format) {
        return format.format(new Date(time));
    }

    public static String formatMillis(long time, DateFormat format) {
        return format.format(new Date(time));
    }

    /** The name of an enum constant, or the text of any other value. */
    public static String describe(Object value) {
        return String.valueOf(value);
    }

    public static String nameOf(Object value) {
        return String.valueOf(value);
    }

    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager unused) {
        return manager.beginTransaction();
    }

    /** The error for an iterator that still has an element where none was expected. */
    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    public static IllegalStateException noSuchElement(Iterator<?> iterator) {
        return unexpectedElement(iterator);
    }

    public static IllegalStateException nextElementError(Iterator<?> iterator) {
        return unexpectedElement(iterator);
    }

    public static IllegalStateException errorForNext(Iterator<?> iterator) {
        return unexpectedElement(iterator);
    }

    /** Sizes the window; the last two ints are the gravity slot and the default-argument mask, unused. */
    public static void setWindowLayout(Window window, int width, int height, int unused, int defaultsMask) {
        window.setLayout(width, height);
    }

    public static void applyWindowLayout(Window window, int width, int height, int unused, int defaultsMask) {
        window.setLayout(width, height);
    }

    /** (end - start) * fraction + offset. */
    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /** p1 + first + p2 + second + p3. */
    public static String formatPair(int first, int second, String p1, String p2, String p3) {
        return p1 + first + p2 + second + p3;
    }

    /** p1 + first + p2 + second, e.g. "... but was 3 < 5". */
    public static String concatTwoInts(int first, int second, String p1, String p2) {
        return p1 + first + p2 + second;
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        return appendStrings(builder, parts);
    }

    public static String concatFour(Object a, Object b, Object c, Object d) {
        return concat(a, b, c, d);
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    /** A builder holding the parts, for the caller to append more. */
    public static StringBuilder name(Object... parts) {
        return builderOf(parts);
    }

    public static String buildMessage(Object... parts) {
        return concat(parts);
    }

    public static String buildLimitMessage(Object... parts) {
        return concat(parts);
    }

    /** base + index + suffix, e.g. "app3.log". */
    public static String indexedName(int index, String base, String suffix) {
        return base + index + suffix;
    }
}
