/*
 * Base for a node registered on a job: subclasses handle cancellation, and dispose detaches this
 * node from the job's state. dispose reads that state and either swaps it from this node to an
 * empty marker with compare-and-swap, or, when the state keeps a handler list, replaces this
 * node's next link with a removal marker. The job field must be set before dispose, toString or
 * getParent, because getJob throws otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;
import kotlinx.coroutines.Job;

public abstract class JobSupportBase extends LinkedNode implements SessionRequest, IncompleteState {

    public ce2 job;

    public abstract void onCancelled(Throwable cause);

    public abstract boolean isCancelled();

    @Override
    public final boolean isActive() {
        // Every subclass reports itself active and keeps no handler list of its own.
        return true;
    }

    @Override
    public final HandlerList getCompletionHandlerList() {
        return null;
    }

    @Override
    public final void dispose() {
        ce2 job = getJob();
        while (true) {
            // Re-read on each pass, since other threads can change the state between attempts.
            Object current = job.P();
            if (current instanceof JobSupportBase) {
                // Another node holds the state, so the loop ends and nothing is changed.
                if (current != this) {
                    break;
                } else {
                    EmptyStateItem expected = FloatKeyFrameKt.h;
                    Unsafe unsafe;
                    long offset;
                    // Swap the job's state from this node to the empty state, retrying while it is unchanged
                    do {
                        unsafe = StampedCoroutine.unsafe;
                        offset = ce2.b;
                        // When the field no longer reads current, the do-while ends and the outer
                        // loop examines the new state.
                        if (unsafe.compareAndSwapObject(job, offset, current, expected)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(job, offset) == current);
                }
            } else {
                // A state that is neither a node nor incomplete leaves nothing to unlink.
                if (!(current instanceof IncompleteState)) {
                    return;
                }
                IncompleteState state = (IncompleteState) current;
                if (state.getCompletionHandlerList() != null) {
                    while (true) {
                        Object head = getNext();
                        // If next is already a RemovedMarker, nothing is left to do.
                        if (head instanceof RemovedMarker) {
                            return;
                        } else if (head == this) {
                            LinkedNode self = (LinkedNode) head;
                            return;
                        } else {
                            head.getClass();
                            LinkedNode asQueue = (LinkedNode) head;

                            Unsafe unsafe = StampedCoroutine.unsafe;
                            long removedOffset = LinkedNode.REMOVED_OFFSET;
                            // The marker for the following node is cached in its removed field and
                            // created on first use.
                            RemovedMarker list0 = (RemovedMarker) unsafe.getObjectVolatile(asQueue, removedOffset);
                            if (list0 == null) {
                                list0 = new RemovedMarker(asQueue);
                                unsafe.putObjectVolatile(asQueue, removedOffset, list0);
                            }
                            RemovedMarker list = list0;
                            while (true) {
                                Unsafe u = StampedCoroutine.unsafe;
                                long off = LinkedNode.NEXT_OFFSET;
                                // Replaces this node's next link with the marker only if it still
                                // points at head, then repairs the following node's back link; if
                                // the link moved, the enclosing loop reads next again.
                                if (u.compareAndSwapObject(this, off, head, list)) {
                                    asQueue.repairPrev();
                                    return;
                                } else {
                                    if (u.getObjectVolatile(this, off) == head) {
                                        continue;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('@');
        sb.append(AppUtils4.identityHashHex(this));
        sb.append("[job@");
        sb.append(AppUtils4.identityHashHex(getJob()));
        sb.append(']');
        return sb.toString();
    }

    public final ce2 getJob() {
        ce2 job = this.job;
        if (job != null) {
            return job;
        }
        // Throws UninitializedPropertyAccessException naming "job"; the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    public Job getParent() {
        return getJob();
    }
}
