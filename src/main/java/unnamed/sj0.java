package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

import java.util.Collection;
import java.util.List;

/** List helpers: I0 joins, w0 first item, E0 last item or null, z0 item at index or null. */
public final class sj0 {

    private sj0() {
    }

    public static <T> List<T> I0(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionUtils.plus(items, more);
    }

    public static <T> T w0(List<? extends T> items) {
        return CollectionUtils.first(items);
    }

    public static <T> T E0(List<? extends T> items) {
        return CollectionUtils.lastOrNull(items);
    }

    public static <T> T z0(int index, List<? extends T> items) {
        return CollectionUtils.getOrNull(index, items);
    }

    public static <T> List<T> P0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }

    /** Removes every item the predicate accepts; true when anything was removed. */
    public static <T> boolean K0(List<T> items, Function1<? super T, Boolean> predicate) {
        return CollectionUtils.removeAll(items, predicate);
    }

    /** A list copy of the items. */
    public static <T> List<T> u0(Iterable<? extends T> items) {
        return CollectionUtils.toList(items);
    }

    public static boolean r0(Object[] items, Object element) {
        for (Object item : items) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    public static boolean r0(Iterable<?> items, Object element) {
        for (Object item : items) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }
}
