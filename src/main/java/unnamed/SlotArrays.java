/*
 * Two parallel arrays of one fixed length, holding a value and a ThreadContextElement per slot.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotArrays {
    public final Object[] values;
    public final ThreadContextElement[] continuations;

    public SlotArrays(int arraySize, CoroutineContext context) {
        values = new Object[arraySize];
        continuations = new ThreadContextElement[arraySize];
    }
}
