/*
 * Continuation state for AppInitService.initShareSdk; invokeSuspend stores the resumed value in
 * result, sets label's sign bit to mark a resume, and re-enters initShareSdk with this object.
 */
package unnamed;

import com.valrera.petpal.service.AppInitService;
import kotlin.coroutines.Continuation;

public final class InitShareSdkContinuation extends ResumableContinuation2 {
    public AppInitService savedService;
    public Object result;
    public int label;
    public final AppInitService service;

    public InitShareSdkContinuation(AppInitService appInitService, Continuation continuation) {
        super(continuation);
        this.service = appInitService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.initShareSdk(this);
    }
}
