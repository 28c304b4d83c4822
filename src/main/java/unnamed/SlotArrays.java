package unnamed;

/**
 * values and continuations are parallel arrays of the same length.
 */
public final class SlotArrays {
    public final Object[] values;
    public final ContextElement[] continuations;

    public SlotArrays(int arraySize, ExecutionContext context) {
        values = new Object[arraySize];
        continuations = new ContextElement[arraySize];
    }
}
