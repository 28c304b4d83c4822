/*
 * Continuation that stores each resumed result and re-enters
 * GlobalDiskStore.obtainNotificationPermissionRequestTime, passing itself.
 */
package unnamed;

public final class GetNotificationPermissionRequestTimeContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final GlobalDiskStore store;

    public GetNotificationPermissionRequestTimeContinuation(GlobalDiskStore globalDiskStore, ResumableContinuation2 continuation) {
        super(continuation);
        this.store = globalDiskStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label before re-entry lets the callee see that it is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.store.obtainNotificationPermissionRequestTime(this);
    }
}
