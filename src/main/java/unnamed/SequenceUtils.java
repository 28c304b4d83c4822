package unnamed;

import java.util.List;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Sequence helpers for stack-trace text. */
public final class SequenceUtils {

    private SequenceUtils() {
    }

    public static <T> List<T> toList(Sequence<? extends T> items) {
        List<T> list = new java.util.ArrayList<>();
        for (Iterator<? extends T> it = items.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
