package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers shared across the app, in the argument order the callers use (the count comes
 * first in take, truncate and dropLast). A null text counts as empty and as blank.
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

    /** Drops the given character from both ends. */
    public static String trim(CharSequence text, char c) {
        String s = str(text);
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == c) {
            start++;
        }
        while (end > start && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(start, end);
    }

    public static CharSequence trimWhitespace(CharSequence text) {
        return trim(text);
    }

    public static String trimEnd(CharSequence text, char c) {
        String s = str(text);
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(0, end);
    }

    /** The part after the first delimiter character, or the default when there is none. */
    public static String substringAfterOrDefault(char delimiter, String text, String missing) {
        int i = text.indexOf(delimiter);
        return i == -1 ? missing : text.substring(i + 1);
    }

    /** The part before the last '.', or the given value when there is no dot. */
    public static String substringBeforeLastDot(String text, String missing) {
        int i = text.lastIndexOf('.');
        return i == -1 ? missing : text.substring(0, i);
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

    public static String dropLast(int n, String text) {
        return text.substring(0, Math.max(text.length() - Math.max(n, 0), 0));
    }

    public static String removePrefix(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static Character firstCharOrNull(CharSequence text) {
        return text == null || text.length() == 0 ? null : text.charAt(0);
    }

    public static char last(CharSequence text) {
        if (text.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(text.length() - 1);
    }

    /** Labels a number with the given prefix, e.g. (3, "v") gives "v3". */
    public static String concatIntString(int value, String prefix) {
        return prefix + value;
    }

    /** Logs an error made of a message and the value it is about. */
    public static void logError(String message, Object value, String tag) {
        android.util.Log.e(tag, message + value);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    public static CharSequence trimToSequence(CharSequence text) {
        return trim(text);
    }

    public static String trimChar(CharSequence text, char c) {
        return trim(text, c);
    }

    /** The text from index on. */
    public static String substringFrom(int index, String text) {
        return text.substring(index);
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
