package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Builds a state flow holding the given first value. */
public final class FlowKt {

    private FlowKt() {
    }

    public static <T> MutableStateFlow<T> MutableStateFlow(T initial) {
        return ContextStateChecks.create(initial);
    }
}
