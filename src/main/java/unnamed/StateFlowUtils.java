package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** State-flow helpers the view models share. */
public final class StateFlowUtils {

    private StateFlowUtils() {
    }

    /**
     * Sets the flow to current + delta if it still holds expected; false when another writer
     * got in first, so the caller reads again and retries.
     */
    public static boolean compareAndSetIncremented(Number current, int delta, MutableStateFlow flow, Object expected) {
        return flow.compareAndSet(expected, Integer.valueOf(current.intValue() + delta));
    }
}
