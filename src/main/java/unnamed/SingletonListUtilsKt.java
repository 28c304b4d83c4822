package unnamed;

import java.util.Collections;
import java.util.List;

/** Enum entry lists and one-item lists. */
public final class SingletonListUtilsKt {

    private SingletonListUtilsKt() {
    }

    public static ExtendedList enumEntries(Enum[] values) {
        return new EnumEntriesList(values);
    }

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }
}
