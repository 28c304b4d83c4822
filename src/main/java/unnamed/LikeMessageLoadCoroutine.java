/*
 * Coroutine body that fans out LikeMessageListFragment work. invoke builds a fresh copy through
 * create, binds the CoroutineScope to it, and runs invokeSuspend on that copy once. That copy then
 * launches child coroutines, each a LikeMessageListFragmentLambda with its own index. Index 0
 * starts three children and any other index starts one.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Launches the LikeMessageListFragment collectors in the given scope
public final class LikeMessageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction and passed on to every copy create makes. It is what picks the body in
     * invokeSuspend.
     */
    public final int index;
    public final LikeMessageListFragment fragment;
    /**
     * Set by create to the scope argument and read by invokeSuspend, so it stays null on the
     * instance that only serves as a template.
     */
    public Object scope;

    public LikeMessageLoadCoroutine(LikeMessageListFragment fragment, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Each call returns a new instance carrying its own scope, so the template is never changed by
     * a run.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                LikeMessageLoadCoroutine coroutine = new LikeMessageLoadCoroutine(this.fragment, continuation, 0);
                coroutine.scope = obj;
                return coroutine;
            default:
                LikeMessageLoadCoroutine coroutine2 = new LikeMessageLoadCoroutine(this.fragment, continuation, 1);
                coroutine2.scope = obj;
                return coroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                ((LikeMessageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((LikeMessageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                // Rethrows the exception if this coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                CoroutineScope lifecycle = (CoroutineScope) this.scope;
                // The three launches do not wait on one another. They run concurrently as children
                // of the given scope and are cancelled with it.
                BuildersKt.launch(
                        lifecycle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeMessageListFragmentLambda(this.fragment, 2));
                BuildersKt.launch(
                        lifecycle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeMessageListFragmentLambda(this.fragment, 3));
                BuildersKt.launch(
                        lifecycle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeMessageListFragmentLambda(this.fragment, 4));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                CoroutineScope lifecycle2 = (CoroutineScope) this.scope;
                // Any index other than 0 starts only the child with index 6.
                BuildersKt.launch(
                        lifecycle2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeMessageListFragmentLambda(this.fragment, 6));
                return Unit.INSTANCE;
        }
    }
}
