/*
 * Continuation frame for SendImageManager.uploadToOss. When it resumes, it stores the result, sets
 * the top bit of stateFlags and calls uploadToOss again, passing this frame and null for every
 * other argument. items and position are fields for uploadToOss to use.
 */
package unnamed;

import java.util.List;

public final class SuspendInvokeContinuation2 extends ResumableContinuation2 {
    public Object result;
    public int stateFlags;
    public final SendImageManager owner;

    public List items;
    public long position;

    public SuspendInvokeContinuation2(SendImageManager owner, ResumableContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return owner.uploadToOss(null, null, null, null, null, this);
    }
}
