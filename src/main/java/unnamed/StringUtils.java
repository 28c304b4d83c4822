package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers shared across the app, in the argument order the callers use (the count comes
 * first in take and truncate). A null text counts as empty and as blank.
 */
public final class StringUtils {

    private StringUtils() {
    }

    private static String str(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Drops leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return str(text).trim();
    }

    public static CharSequence trimWhitespace(CharSequence text) {
        return trim(text);
    }

    /** Splits on any of the delimiters; the mask is the default-argument mask (no limit, case kept). */
    public static List<String> split(CharSequence text, String[] delimiters, int defaultsMask) {
        String s = str(text);
        List<String> result = new ArrayList<>();
        int start = 0;
        int i = 0;
        outer:
        while (i <= s.length()) {
            for (String d : delimiters) {
                if (!d.isEmpty() && s.startsWith(d, i)) {
                    result.add(s.substring(start, i));
                    i += d.length();
                    start = i;
                    continue outer;
                }
            }
            i++;
        }
        result.add(s.substring(start));
        return result;
    }

    /** The first n characters, or the whole text when it is shorter. */
    public static String take(int n, String text) {
        return text.substring(0, Math.min(Math.max(n, 0), text.length()));
    }

    public static String truncate(int n, String text) {
        return take(n, text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static CharSequence trimToSequence(CharSequence text) {
        return trim(text);
    }

    /** The first index at or after start of any of the characters, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char candidate : chars) {
                if (c == candidate || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(candidate)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Whether length characters of a from aOffset equal those of b from bOffset. */
    public static boolean regionMatchesImpl(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        return a.toString().regionMatches(ignoreCase, aOffset, b.toString(), bOffset, length);
    }
}
