package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The compare-and-add step for counter flows. */
public final class StateFlowCounters {

    private StateFlowCounters() {
    }

    /**
     * Sets the flow to current + delta if it still holds expected; false when another writer
     * got in first, so the caller reads again and retries.
     */
    public static boolean compareAndAdd(Number current, int delta, MutableStateFlow flow, Object expected) {
        return flow.compareAndSet(expected, Integer.valueOf(current.intValue() + delta));
    }
}
