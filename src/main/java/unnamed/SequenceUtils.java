package unnamed;

import java.util.List;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence helpers for stack-trace text. */
public final class SequenceUtils {

    private SequenceUtils() {
    }

    public static <T> Sequence<T> take(Sequence<? extends T> items, int n) {
        return SequencesKt.take(items, n);
    }

    /** Joins the items with the separator, each through transform; the last int is the default-argument mask. */
    public static <T> String joinToString(Sequence<? extends T> items, CharSequence separator, Function1 transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Iterator<? extends T> it = items.iterator(); it.hasNext(); ) {
            T item = it.next();
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return sb.toString();
    }

    public static <T> List<T> toList(Sequence<? extends T> items) {
        List<T> list = new java.util.ArrayList<>();
        for (Iterator<? extends T> it = items.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
