/*
 * Continuation object for the suspending obtainLocationPermissionRequestTime call, holding its
 * resume result and state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LocationPermissionRequestTimeContinuation extends ResumableContinuation2 {
    public final GlobalRepositoryImpl owner;
    public Object result;
    public int label;

    public LocationPermissionRequestTimeContinuation(GlobalRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags the call as a resumption, so the re-entered suspend function
        // continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.obtainLocationPermissionRequestTime(this);
    }
}
