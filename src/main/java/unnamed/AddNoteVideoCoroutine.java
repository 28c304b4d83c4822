/*
 * A two-argument suspend lambda that, when run in a coroutine scope, launches a batch of child
 * coroutines against the same video fragment. Each child runs one AddNoteVideoCollector2 job
 * chosen by a numeric code. The kind field picks the batch: kind 0 launches twenty jobs and any
 * other kind launches two. create copies the lambda with the caller's continuation and stores the
 * scope, invoke calls create and runs the copy's body at once, and invokeSuspend launches from the
 * stored scope. Because the jobs are children of that scope, they are cancelled when it is
 * cancelled.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddNoteVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The same fragment reference is handed to every launched job.
     */
    public final AddNoteVideoFragment fragment;
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so the body must run on an
     * instance that create produced, or the scope is still null.
     */
    public Object scope;
    /**
     * 0 selects the twenty-job batch and any other value selects the two-job batch; create turns
     * every non-zero kind into 1, which picks the same batch.
     */
    public final int kind;

    public AddNoteVideoCoroutine(AddNoteVideoFragment fragment, Continuation continuation, int kind) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns a fresh instance instead of reusing this one, so each run gets its own scope field;
     * the kind is kept as 0, or set to 1 for any other value.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        int kind = this.kind;
        AddNoteVideoFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    AddNoteVideoCoroutine coroutine = new AddNoteVideoCoroutine(fragment, continuation, 0);
                    coroutine.scope = scope;
                    return coroutine;
                }
            default:
                {
                    AddNoteVideoCoroutine coroutine = new AddNoteVideoCoroutine(fragment, continuation, 1);
                    coroutine.scope = scope;
                    return coroutine;
                }
        }
    }

    /**
     * Both branches are identical. Each builds a fresh instance through create, runs its body at
     * once and returns Unit. The body never suspends, so the value returned by invokeSuspend can
     * be dropped.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (kind) {
            case 0:
                {
                    ((AddNoteVideoCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((AddNoteVideoCoroutine) create(coroutineScope, cont)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AddNoteVideoFragment fragment = this.fragment;
        CoroutineScope scope = (CoroutineScope) this.scope;
        switch (kind) {
            case 0:
                {
                    // If the coroutine was resumed with a failure, this rethrows it before any job
                    // is launched.
                    ResultKt.throwOnFailure(result);
                    // Each launch starts a child in the stored scope with an empty context and
                    // default start. The jobs therefore run concurrently, and their completion
                    // order need not follow the launch order of codes 11, 13 to 20, 1 to 10 and
                    // then 12.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(11, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(13, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(14, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(15, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(16, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(17, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(18, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(19, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(20, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(1, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(2, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(3, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(4, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(5, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(6, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(7, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(8, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(9, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(10, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(12, fragment).invokeSuspend((Continuation) continuation));
                    // launch returns at once, so Unit is returned without waiting for the twenty
                    // children; the scope keeps them running.
                    return unit;
                }
            default:
                {
                    // The other batch launches only codes 22 and 23, also as concurrent children
                    // of the stored scope.
                    ResultKt.throwOnFailure(result);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(22, fragment).invokeSuspend((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new AddNoteVideoCollector2(23, fragment).invokeSuspend((Continuation) continuation));
                    return unit;
                }
        }
    }
}
