/*
 * Static helpers that name token numbers 1 to 10, map a few fixed integer codes to positions 1 to
 * 10, fold values into running hash codes, and build strings and log messages from pieces. The
 * methods are independent, and none keeps state between calls.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okio.Path;
import kotlin.jvm.functions.Function1;

public abstract class HashUtils {
    /**
     * Numbers outside 1 to 10 return the four-letter text null, not a null reference.
     */
    public static String tokenTypeName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Codes stepping by 8 from -16 to 48 map in order to 1 through 9, so 0 gives 3 and 40 gives 8.
     * Any other code, including in-between values such as 4, gives 10.
     */
    public static int codeToIndex(int code) {
        if (code == -16) {
            return 1;
        }
        if (code == -8) {
            return 2;
        }
        if (code == 0) {
            return 3;
        }
        if (code == 8) {
            return 4;
        }
        if (code == 16) {
            return 5;
        }
        if (code == 24) {
            return 6;
        }
        if (code == 32) {
            return 7;
        }
        if (code == 40) {
            return 8;
        }
        if (code == 48) {
            return 9;
        }
        return 10;
    }

    /**
     * Integer.hashCode(init) equals init, so this computes (init + hash) times mult. For example,
     * init 3, hash 10 and mult 31 give 403, and overflow wraps.
     */
    public static int combineIntHash(int init, int hash, int mult) {
        return (Integer.hashCode(init) + hash) * mult;
    }

    /**
     * Here the second argument is the multiplier: the function's hashCode plus init, times hash. A
     * null function throws NullPointerException.
     */
    public static int combineFunctionHash(int init, int hash, Function1 function1) {
        return (function1.hashCode() + init) * hash;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with init 0 and hash 31
     * yields 38161.
     */
    public static int combineBooleanHash(int init, int hash, boolean bool) {
        return (Boolean.hashCode(bool) + init) * hash;
    }

    /**
     * A null list throws NullPointerException, and an empty list contributes 1, the List hashCode
     * of no elements.
     */
    public static int combineListHash(List list, int init, int hash) {
        return (list.hashCode() + init) * hash;
    }

    /**
     * Drops offset2 characters from the start and offset1 from the end, so offsets 1 and 2 on
     * hello give ll. Offsets that overlap or exceed the length throw
     * StringIndexOutOfBoundsException.
     */
    public static String substringWithOffsets(int offset1, int offset2, String text) {
        return text.substring(offset2, text.length() - offset1);
    }

    public static String concatLong(long num, String prefix) {
        return new StringBuilder(prefix).append(num).toString();
    }

    public static String concatFragment(String prefix, androidx.fragment.app.Fragment fragment, String fragmentClass) {
        return new StringBuilder(prefix).append(fragment).append(fragmentClass).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Appends into the caller's builder, so the builder still holds the new text after the call.
     */
    public static String appendTwo(String value1, String value2, StringBuilder builder) {
        builder.append(value1);
        builder.append(value2);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int num, char add) {
        builder.append(num);
        builder.append(add);
        return builder.toString();
    }

    public static String appendLongString(StringBuilder builder, long v1, String v2) {
        builder.append(v1);
        builder.append(v2);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    /**
     * The path goes after str, even though the parameter order is reversed.
     */
    public static String concatPath(Path path1, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(path1);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so the caller can keep appending.
     */
    public static StringBuilder startBuilder(String initialStr, String appendStr) {
        StringBuilder builder = new StringBuilder(initialStr);
        builder.append(appendStr);
        return builder;
    }

    /**
     * Returns a mutable, insertion-ordered map holding one entry.
     */
    public static LinkedHashMap singletonMap(String v1, String v2) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(v1, v2);
        return map;
    }

    public static void logDebug(int num, String prefix, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(num).toString());
    }

    /**
     * Stores ToggleResult.ofEnabled of each number under its key. If key1 equals key2, the second
     * put replaces the first.
     */
    public static void putToggles(int num1, HashMap map, String key1, int num2, String key2) {
        map.put(key1, ToggleResult.ofEnabled(num1));
        map.put(key2, ToggleResult.ofEnabled(num2));
    }

    /**
     * A null argument does nothing. Any non-null argument goes to
     * ThrowHelpers.throwClassCast.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj == null) {
            return;
        }
        ThrowHelpers.throwClassCast();
    }

    public static void debugConcat(String prefix, String msg, String tag) {
        PplogHelper.debug(tag, new StringBuilder(prefix).append(msg).toString());
    }

    public static void errorConcatWithThrowable(String prefix, String msg, String tag, Exception exception) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(msg);
        PplogHelper.errorWithThrowable(tag, builder.toString(), exception);
    }

    /**
     * Each getClass call throws NullPointerException on a null argument, checking str1 through
     * str5 in order and stopping at the first null.
     */
    public static void requireNonNulls(String str1, String str2, String str3, String str4, String str5) {
        str1.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
    }

    public static void appendFlags(StringBuilder builder, boolean flag1, String str1, boolean flag2, String str2) {
        builder.append(flag1);
        builder.append(str1);
        builder.append(flag2);
        builder.append(str2);
    }

    public static void warnConcat(String prefix, String msg, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(msg);
        PplogHelper.warn(tag, builder.toString());
    }

    public static void errorConcat(String prefix, String msg, String tag) {
        PplogHelper.error(tag, new StringBuilder(prefix).append(msg).toString());
    }
}
