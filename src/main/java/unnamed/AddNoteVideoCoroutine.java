package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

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
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 11), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 13), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 14), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 15), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 16), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 17), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 18), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 19), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 20), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 1), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 2), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 3), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 4), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 5), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 6), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 7), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 8), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 9), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 10), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 12), 3);
                    return unit;
                }
            default:
                {
                    // Kinds other than 0 start only collectors 22 and 23.
                    ResultKt.throwOnFailure(result);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 22), 3);
                    CoroutineLauncher.launch(scope, null, null, new AddNoteVideoCollector2(fragment, null, 23), 3);
                    return unit;
                }
        }
    }
}
