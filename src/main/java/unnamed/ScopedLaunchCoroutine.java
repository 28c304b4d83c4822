/*
 * Suspending block run in a CoroutineScope that launches child GroupMembersRoutine coroutines for
 * a GroupMembersFragment. Kind 0 starts routines 0 and 1, and other kinds start routines 3, 4 and
 * 5, all concurrently in that scope. invoke makes a fresh instance through create, which stores
 * the scope, and runs its body once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. An instance built straight from the constructor has null here and cannot
     * launch.
     */
    public Object scope;
    public final int kind;
    public final GroupMembersFragment owner;

    public ScopedLaunchCoroutine(GroupMembersFragment groupMembersFragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = groupMembersFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ScopedLaunchCoroutine coroutine = (ScopedLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // launch does not suspend, so the body runs to its end at once and returns Unit
                // after the children are started.
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                ScopedLaunchCoroutine coroutine2 = (ScopedLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                // A resume carrying a failure rethrows it before anything is launched.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Each launch returns at once without waiting. The children belong to the scope's
                // job, so cancelling the scope cancels them.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMembersRoutine(this.owner, null, 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMembersRoutine(this.owner, null, 1));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMembersRoutine(this.owner, null, 3));
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMembersRoutine(this.owner, null, 4));
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMembersRoutine(this.owner, null, 5));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                // Only kind 0 is kept. Every other kind becomes 1, so kind 2 yields a copy of kind
                // 1 that still runs the default branch.
                ScopedLaunchCoroutine coroutine = new ScopedLaunchCoroutine(this.owner, continuation, 0);
                coroutine.scope = obj;
                return coroutine;
            default:
                ScopedLaunchCoroutine coroutine2 = new ScopedLaunchCoroutine(this.owner, continuation, 1);
                coroutine2.scope = obj;
                return coroutine2;
        }
    }
}
