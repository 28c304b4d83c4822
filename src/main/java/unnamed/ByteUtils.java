package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Builds state flows holding the given first value. */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static <T> StateFlowImpl<T> createStateFlow(T initial) {
        return ContextStateChecks.create(initial);
    }

    public static <T> StateFlowImpl<T> createMutableState(T initial) {
        return ContextStateChecks.create(initial);
    }
}
