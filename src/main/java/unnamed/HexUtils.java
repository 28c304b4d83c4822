package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Array helpers used when hashing and formatting stack traces. */
public final class HexUtils {

    private HexUtils() {
    }

    public static <T> Sequence<T> asSequence(T[] items) {
        return ArraysKt.asSequence(items);
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** Joins the parts with the separator; the last int is the default-argument mask. */
    public static String join(Object[] parts, CharSequence separator, CharSequence prefix, int defaultsMask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    /** Joins the bytes, each turned into text by transform; the last int is the default-argument mask. */
    public static String joinBytes(byte[] bytes, CharSequence separator, Function1 transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(transform != null ? String.valueOf(transform.invoke(bytes[i])) : String.valueOf(bytes[i]));
        }
        return sb.toString();
    }

    /** The bytes from index from (inclusive) to to (exclusive). */
    public static byte[] subBytes(int from, int to, byte[] bytes) {
        return Arrays.copyOfRange(bytes, from, to);
    }

    /** The bytes as lowercase hex, two digits each. */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
