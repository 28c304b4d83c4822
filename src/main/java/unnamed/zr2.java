package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** J: a set of the given items, kept in their order. */
public final class zr2 {

    private zr2() {
    }

    @SafeVarargs
    public static <T> Set<T> J(T... items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    /** Throws IllegalStateException with the message (or none) when the condition is false. */
    public static void j(String message, boolean condition) {
        if (!condition) {
            throw message == null ? new IllegalStateException() : new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void f(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
