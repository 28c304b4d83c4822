/*
 * Supplies the field-update operations AliPlayerHelper declares, using monitor locks. Each of the
 * three compare-and-set methods locks the AtomicTarget itself, tests one field against the
 * expected value, writes the update only on a match and returns whether it wrote.
 */
package unnamed;

public final class AtomicFieldUpdaters extends AliPlayerHelper {
    @Override
    public final boolean matchesPair(AtomicTarget obj, PairRef expect, PairRef update) {
        boolean z;
        synchronized (obj) {
            // The test is by reference identity, so an equal but distinct object counts as a
            // mismatch and leaves the field unchanged.
            if (obj.pairRef == expect) {
                obj.pairRef = update;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean matchesObjects(AtomicTarget obj, Object expect, Object update) {
        boolean z;
        synchronized (obj) {
            if (obj.value == expect) {
                obj.value = update;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean matchesStates(AtomicTarget obj, WaiterNode expect, WaiterNode update) {
        boolean z;
        synchronized (obj) {
            if (obj.waiterRef == expect) {
                obj.waiterRef = update;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Both WaiterNode setters below write the field directly, without taking any lock.
     */
    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }

    @Override
    public final void onUncaughtError(WaiterNode node, Thread newValue) {
        node.thread = newValue;
    }
}
