/*
 * Coroutine body that starts groups of VocalizationStateCollector coroutines in the scope it is
 * given for a VocalizationFragment. Index 0 launches collectors 0 to 4, and any other index
 * launches collectors 6 and 7. Each collector is a separate child of that scope, so it runs on its
 * own and is cancelled when the scope is cancelled. create stores the scope in a new instance, and
 * invoke runs that instance at once and returns Unit.
 */
package unnamed;

import com.valrera.vocalization.VocalizationFragment;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VocalizationFragmentCoroutine extends SuspendLambda implements
        Function2 {
    /**
     * Scope handed to create; invokeSuspend casts it to CoroutineScope and launches the collectors
     * into it.
     */
    public Object scope;
    public final int index;
    public final VocalizationFragment fragment;

    public VocalizationFragmentCoroutine(VocalizationFragment fragment, Continuation continuation, int index) {
        this.index = index;
        this.fragment = fragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (index) {
            case 0:
                // Each invocation gets its own instance, so a stored scope is never shared between
                // runs.
                VocalizationFragmentCoroutine fragmentCoroutine = new VocalizationFragmentCoroutine(fragment, continuation, 0);
                fragmentCoroutine.scope = value;
                return fragmentCoroutine;
            default:
                // A non-zero index becomes 1, which still takes the default branch.
                VocalizationFragmentCoroutine coroutineScope = new VocalizationFragmentCoroutine(fragment, continuation, 1);
                coroutineScope.scope = value;
                return coroutineScope;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                ((VocalizationFragmentCoroutine) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                // launch does not suspend, so invoke returns without waiting for the collectors.
                return unit;
            default:
                ((VocalizationFragmentCoroutine) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit coroutineSignal = Unit.INSTANCE;
        final VocalizationFragment fragment = this.fragment;
        final CoroutineScope scope = (CoroutineScope) this.scope;
        switch (index) {
            case 0:
                // A resume that carries a failure is rethrown before anything is launched.
                ResultKt.throwOnFailure(result);
                // EmptyCoroutineContext adds nothing, so each collector takes the scope's context;
                // CoroutineStart.DEFAULT schedules it right away.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationStateCollector(fragment, null, 0));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationStateCollector(fragment, null, 1));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationStateCollector(fragment, null, 2));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationStateCollector(fragment, null, 3));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationStateCollector(fragment, null, 4));
                // The body finishes at once while the launched collectors keep running in the
                // scope.
                return coroutineSignal;
            default:
                ResultKt.throwOnFailure(result);
                // Same launch pattern as index 0, only with collectors 6 and 7.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationStateCollector(fragment, null, 6));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationStateCollector(fragment, null, 7));
                return coroutineSignal;
        }
    }
}
