package unnamed;

import java.util.List;

/** Index access that gives null outside the list. */
public final class ListAccess {

    private ListAccess() {
    }

    public static <T> T getOrNull(int index, List<? extends T> items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
