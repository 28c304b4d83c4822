package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Helpers the callers share: a state-flow factory and a continuation's success value.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    public static <T> MutableStateFlow<T> createStateFlow(T initial) {
        return ContextStateChecks.create(initial);
    }

    /** The value a continuation is resumed with on success: the value itself. */
    public static Object wrapList(List value) {
        return value;
    }
}
