package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** The shared empty, read-only list, under the names the callers read it by. */
public final class EmptyLists {

    public static final List EMPTY = EmptyList.INSTANCE;

    public static final List EMPTY_LIST = EmptyList.INSTANCE;

    public static final List emptyList = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
