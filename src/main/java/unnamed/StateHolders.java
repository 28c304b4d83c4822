package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Builds a state flow holding the given first value. */
public final class StateHolders {

    private StateHolders() {
    }

    public static <T> MutableStateFlow<T> create(T initial) {
        return ContextStateChecks.create(initial);
    }
}
