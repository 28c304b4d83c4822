package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * List and set helpers in the argument order the callers use. Results that the callers only
 * read are new lists and sets; the inputs are left as they were except where the name says
 * add or remove.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> T first(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static <T> T firstElement(Iterable<? extends T> items) {
        return first(items);
    }

    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> items) {
        T best = null;
        for (T item : items) {
            if (best == null || item.compareTo(best) > 0) {
                best = item;
            }
        }
        return best;
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        T best = null;
        for (T item : items) {
            if (best == null || item.compareTo(best) < 0) {
                best = item;
            }
        }
        return best;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> copyToArrayList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return toMutableSet(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        ArrayList<T> list = new ArrayList<>(items);
        for (T item : more) {
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        ArrayList<T> list = new ArrayList<>(items);
        list.add(element);
        return list;
    }

    public static <T> List<T> concat(Collection<? extends T> items, Iterable<? extends T> more) {
        return plus(items, more);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (list.size() == n) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> take(int n, Iterable<? extends T> items) {
        return take(items, n);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> list = toArrayList(items);
        Collections.sort(list, comparator);
        return list;
    }

    /**
     * Joins the items with the separator between them, each through transform when one is
     * given; the last int is the default-argument mask of the call and changes nothing here.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ?> transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix == null ? "" : prefix);
        boolean first = true;
        for (T item : items) {
            if (!first) {
                sb.append(separator == null ? ", " : separator);
            }
            first = false;
            sb.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        sb.append(postfix == null ? "" : postfix);
        return sb.toString();
    }

    public static <T> String joinToString$default(Iterable<? extends T> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ?> transform, int defaultsMask) {
        return joinToString(items, separator, prefix, postfix, transform, defaultsMask);
    }

    public static <T> List<T> copyToList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    /** Every item but the first. */
    public static <T> List<T> rest(List<? extends T> items) {
        return items.isEmpty() ? new ArrayList<T>() : new ArrayList<T>(items.subList(1, items.size()));
    }

    /** Pairs of items at the same index, as long as the shorter input. */
    public static List<Pair2> zip(Iterable<?> first, Iterable<?> second) {
        List<Pair2> result = new ArrayList<>();
        Iterator<?> a = first.iterator();
        Iterator<?> b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            result.add(new Pair2(a.next(), b.next()));
        }
        return result;
    }

    /** Sorts the list in place and returns it. */
    public static <T> List<T> sortWith(List<T> items, Comparator<? super T> comparator) {
        Collections.sort(items, comparator);
        return items;
    }
}
