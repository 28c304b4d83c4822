/*
 * One suspend-lambda class holds three coroutine bodies for FeedbackFragment, chosen by mode.
 * invoke builds a fresh instance through create, which copies the fragment and mode and stores the
 * CoroutineScope, then runs invokeSuspend on it with Unit. Each body launches
 * FeedbackFlowCollector jobs as children of that scope: mode 0 starts collectors 0 to 3, mode 1
 * starts 5 and 6, and any other mode starts 8.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FeedbackFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackFragment fragment;
    public Object scope;
    public final int mode;

    public FeedbackFragmentCoroutine(FeedbackFragment feedbackFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.fragment = feedbackFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                FeedbackFragmentCoroutine feedbackFragmentCoroutine = new FeedbackFragmentCoroutine(this.fragment, continuation, 0);
                feedbackFragmentCoroutine.scope = obj;
                return feedbackFragmentCoroutine;
            case 1:
                FeedbackFragmentCoroutine feedbackFragmentCoroutine2 = new FeedbackFragmentCoroutine(this.fragment, continuation, 1);
                feedbackFragmentCoroutine2.scope = obj;
                return feedbackFragmentCoroutine2;
            default:
                FeedbackFragmentCoroutine feedbackFragmentCoroutine3 = new FeedbackFragmentCoroutine(this.fragment, continuation, 2);
                feedbackFragmentCoroutine3.scope = obj;
                return feedbackFragmentCoroutine3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((FeedbackFragmentCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((FeedbackFragmentCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((FeedbackFragmentCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        FeedbackFragment feedbackFragment = this.fragment;
        // Reads the scope that create stored on this instance.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (i) {
            case 0:
                // Rethrows if resumed with a failure result, before any job is launched.
                ResultKt.throwOnFailure(obj);
                // Each launch inherits the scope's context, uses default start and returns at
                // once. The collectors then run concurrently, in an order set by the dispatcher,
                // and cancelling the scope cancels them all.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackFlowCollector(feedbackFragment, null, 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackFlowCollector(feedbackFragment, null, 1));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackFlowCollector(feedbackFragment, null, 2));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackFlowCollector(feedbackFragment, null, 3));
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackFlowCollector(feedbackFragment, null, 5));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackFlowCollector(feedbackFragment, null, 6));
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackFlowCollector(feedbackFragment, null, 8));
                return unit;
        }
    }
}
