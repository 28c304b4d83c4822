/*
 * A job node that attaches to the given parent at construction and records whether any job up its
 * ancestor chain reports getCancelled as true. That snapshot is kept in a final field, and
 * isCompletable always answers true.
 */
package unnamed;

import sun.misc.Unsafe;

public class ChainedTaskNode extends Job implements CompletableTask {
    public final boolean cancelled;

    public ChainedTaskNode(ParentJob parentJob) {
        super(true);
        boolean inactive;
        attachParent(parentJob);
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long jobOffset = Job.handleOffset;
        // The handle is read from the field at Job.handleOffset with a volatile read. Only a
        // ChildHandleNode gives a parent to follow, and any other state ends the walk as not
        // cancelled.
        HandleState state = (HandleState) unsafe.getObjectVolatile(this, jobOffset);
        ChildHandle handle = state instanceof ChildHandleNode ? (ChildHandleNode) state : null;
        if (handle != null) {
            Job parent = handle.getJob();
            // Walk up the parent chain until a job reports the flag or the chain ends
            while (true) {
                // The immediate parent is checked first, then each ancestor in turn.
                if (parent.getCancelled()) {
                    inactive = true;
                    break;
                }
                HandleState parentState = (HandleState) UnsafeHolder.UNSAFE.getObjectVolatile(parent, jobOffset);
                ChildHandle parentHandle = parentState instanceof ChildHandleNode ? (ChildHandleNode) parentState : null;
                if (parentHandle == null) {
                    inactive = false;
                    break;
                }
                parent = parentHandle.getJob();
            }
        } else {
            inactive = false;
        }
        this.cancelled = inactive;
    }

    @Override
    public final boolean getCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isCompletable() {
        return true;
    }
}
