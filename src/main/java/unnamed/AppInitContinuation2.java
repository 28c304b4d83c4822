/*
 * Holds the suspended state of a call to AppInitService.initGaoDeMap: the value delivered on
 * resumption and a label. On resumption it stores that value and re-enters initGaoDeMap on the
 * same service, passing itself as the continuation.
 */
package unnamed;

import com.valrera.petpal.service.AppInitService;
import kotlin.coroutines.Continuation;

public final class AppInitContinuation2 extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final AppInitService service;

    public AppInitContinuation2(AppInitService appInitService, Continuation continuation) {
        super(continuation);
        this.service = appInitService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and the lower bits are kept, so the re-entered method
        // receives the step recorded before suspension with the resumption flag added.
        this.label |= Integer.MIN_VALUE;
        return service.initGaoDeMap(this);
    }
}
