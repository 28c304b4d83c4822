package unnamed;

import java.util.Arrays;
import java.util.List;

/** i0 is a read-only list of the given items; m0 reports an index that overflowed int. */
public final class tj0 {

    private tj0() {
    }

    @SafeVarargs
    public static <T> List<T> i0(T... items) {
        return Arrays.asList(items);
    }

    public static void m0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
