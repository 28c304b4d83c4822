/*
 * Coroutine tied to a waiting thread and a TaskQueueExecutor. When it completes on some other
 * thread it unparks the waiter through LockSupport, so a thread parked until this coroutine
 * finishes is woken.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingContinuation extends BaseCoroutine {
    public final Thread waiter;
    public final TaskQueueExecutor executor;

    public ParkingContinuation(OperatorChain continuationContext, Thread thread, TaskQueueExecutor taskQueueExecutor) {
        super(continuationContext, true);
        this.waiter = thread;
        this.executor = taskQueueExecutor;
    }

    // Wakes the waiting thread unless completion happens on that thread itself
    @Override
    public final void afterComplete(Object e) {
        Thread thread = this.waiter;
        if (Intrinsics.areEqual(Thread.currentThread(), thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
