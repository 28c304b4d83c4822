package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Builds a state flow holding the given first value. */
public final class tc2 {

    private tc2() {
    }

    public static <T> MutableStateFlow<T> a(T initial) {
        return ContextStateChecks.create(initial);
    }
}
