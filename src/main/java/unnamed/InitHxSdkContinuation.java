/*
 * Continuation for the suspending initHxSdk call: it stores the value it is resumed with and calls
 * initHxSdk again with itself, so the service method picks up where it suspended.
 */
package unnamed;

import com.valrera.petpal.service.AppInitService;

public final class InitHxSdkContinuation extends ResumableContinuation2 {
    public Object result;
    public int labelState;
    public final AppInitService service;

    public InitHxSdkContinuation(AppInitService appInitService, SuspendContinuation completion) {
        super(completion);
        this.service = appInitService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resume rather than a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return this.service.initHxSdk(this);
    }
}
