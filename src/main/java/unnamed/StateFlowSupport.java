package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** State-flow helpers the view models share. */
public final class StateFlowSupport {

    private StateFlowSupport() {
    }

    /**
     * Sets the flow to current + delta if it still holds expected; false when another writer
     * got in first, so the caller reads again and retries.
     */
    public static boolean compareAndSetAdded(Number current, int delta, MutableStateFlow flow, Object expected) {
        return flow.compareAndSet(expected, Integer.valueOf(current.intValue() + delta));
    }

    /** A state flow starting at the pair (first, second). */
    public static MutableStateFlow pairStateFlow(Object first, Object second) {
        return ContextStateChecks.create(new Pair2(first, second));
    }
}
