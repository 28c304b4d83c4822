package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One slot of an {@link ObjectPool2}: a collector takes it while it collects and gives it back
 * when done.
 */
public abstract class PoolSlot {

    /** Takes the slot for a collector, under the pool's lock; false when it is already taken. */
    public abstract boolean allocateLocked(ObjectPool2<?> pool);

    /** Frees the slot, under the pool's lock; returns the continuations to resume after the lock. */
    public abstract Continuation<?>[] freeLocked(ObjectPool2<?> pool);
}
