/*
 * Continuation state for GlobalDiskStore.obtainUuidDeviceId. On resume it stores the result, sets
 * the label's top bit and calls that method again with itself, following the Kotlin coroutine
 * convention.
 */
package unnamed;

public final class SuspendResumeState extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final GlobalDiskStore owner;

    public SuspendResumeState(GlobalDiskStore owner, ResumableContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.obtainUuidDeviceId(this);
    }
}
