/*
 * A suspendable two-argument block that writes the enabled flag under the privacyAgreement key of
 * the ResultHolder it receives. invoke makes a fresh copy through create, which binds the holder
 * as collector, then runs the body at once. The body rethrows any failure carried in its resume
 * value, sets the flag, and finishes with Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ShowFlowValueSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object collector;

    public ShowFlowValueSuspend(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowFlowValueSuspend showFlowValueSuspend = new ShowFlowValueSuspend(this.enabled, continuation);
        showFlowValueSuspend.collector = obj;
        return showFlowValueSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFlowValueSuspend) create((ResultHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHolder collector = (ResultHolder) this.collector;
        ResultKt.throwOnFailure(obj);
        collector.set(GlobalDiskStore.privacyAgreement, this.enabled);
        return Unit.INSTANCE;
    }
}
