package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The state flow of a labelled option, and the compare-and-add step the view models loop on
 * to bump a counter flow.
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    /** A state flow holding the option (label, value). */
    public static MutableStateFlow createOption(Object label, Object value) {
        return ContextStateChecks.create(new Pair2(label, value));
    }

    /**
     * Sets the flow to current + delta if it still holds expected; false when another writer
     * got in first, so the caller reads again and retries.
     */
    public static boolean compareAndAdd(Number current, int delta, MutableStateFlow flow, Object expected) {
        return flow.compareAndSet(expected, Integer.valueOf(current.intValue() + delta));
    }

    public static boolean compareAndSetInt(Number current, int delta, MutableStateFlow flow, Object expected) {
        return compareAndAdd(current, delta, flow, expected);
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }

    /** Appends the number and the tail, and returns the built text. */
    public static String format(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
