package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Array helpers. */
public final class ArrayUtilsHolder {

    private ArrayUtilsHolder() {
    }

    /** The non-null items, in order. */
    public static <T> List<T> filterNotNull(T[] items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
