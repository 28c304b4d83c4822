package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** State-flow helpers the view models share. */
public final class ViewModelSupport {

    private ViewModelSupport() {
    }

    /** A state flow starting at the pair (first, second). */
    public static MutableStateFlow pairStateFlow(Object first, Object second) {
        return ContextStateChecks.create(new Pair2(first, second));
    }

    /** Throws NullPointerException naming the position of the first null argument. */
    public static void checkNotNull(Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("Argument " + i + " must not be null");
            }
        }
    }
}
