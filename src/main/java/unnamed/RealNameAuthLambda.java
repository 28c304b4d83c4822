/*
 * A coroutine body for the real-name authentication fragment. Once started in a scope, it launches
 * several collectors in that same scope and returns without waiting. Kind 0 launches the blocks
 * built with codes 2 through 6, and every other kind launches those built with 8 and 9. The order
 * is create, which makes a fresh instance with the same fragment and kind and stores the scope,
 * then invokeSuspend on that copy. Because the children join the received scope, cancelling that
 * scope also cancels them.
 */
package unnamed;

import com.valrera.petpal.ui_feature.user.UserRealNameAuthFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RealNameAuthLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final UserRealNameAuthFragment fragment;
    /**
     * Assigned only by create; invokeSuspend casts it to CoroutineScope, so it must be set before
     * the body runs.
     */
    public Object scope;

    public RealNameAuthLambda(UserRealNameAuthFragment userRealNameAuthFragment, Continuation continuation, int i) {
        // Arity 2 matches Function2: the receiver scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.fragment = userRealNameAuthFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                RealNameAuthLambda realNameAuthLambda = new RealNameAuthLambda(this.fragment, continuation, 0);
                realNameAuthLambda.scope = obj;
                return realNameAuthLambda;
            default:
                RealNameAuthLambda realNameAuthLambda2 = new RealNameAuthLambda(this.fragment, continuation, 1);
                realNameAuthLambda2.scope = obj;
                return realNameAuthLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RealNameAuthLambda realNameAuthLambda = (RealNameAuthLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit is returned; the body calls only
                // launch, which does not suspend.
                realNameAuthLambda.invokeSuspend(unit);
                return unit;
            default:
                RealNameAuthLambda realNameAuthLambda2 = (RealNameAuthLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                realNameAuthLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserRealNameAuthFragment userRealNameAuthFragment = this.fragment;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any child is
                // launched.
                ResultKt.throwOnFailure(obj);
                // An empty context and DEFAULT start mean each child inherits the scope's context
                // and is scheduled right away.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(userRealNameAuthFragment, 2));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(userRealNameAuthFragment, 3));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(userRealNameAuthFragment, 4));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(userRealNameAuthFragment, 5));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(userRealNameAuthFragment, 6));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(userRealNameAuthFragment, 8));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RealNameAuthImageCollector.block(userRealNameAuthFragment, 9));
                return Unit.INSTANCE;
        }
    }
}
