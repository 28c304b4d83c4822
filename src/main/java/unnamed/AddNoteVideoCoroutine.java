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

/**
 * Coroutine body with two variants. Kind 0 starts the main set of collectors for the video note
 * screen, and any other kind starts two more.
 */
public final class AddNoteVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNoteVideoFragment fragment;
    public Object scope;
    public final int kind;

    public AddNoteVideoCoroutine(AddNoteVideoFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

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
                    // A failed resume result is rethrown before any collector starts.
                    ResultKt.throwOnFailure(result);
                    // Each collector runs in its own child coroutine, so one suspended collector
                    // does not stop the others. All of them end with the scope.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 11));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 13));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 14));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 15));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 16));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 17));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 18));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 19));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 20));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 4));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 5));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 6));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 7));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 8));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 9));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 10));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 12));
                    return unit;
                }
            default:
                {
                    // Kinds other than 0 start only collectors 22 and 23.
                    ResultKt.throwOnFailure(result);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 22));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteVideoCollector2(fragment, null, 23));
                    return unit;
                }
        }
    }
}
