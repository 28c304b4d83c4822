/*
 * Runs one of two coroutine bodies, chosen by type, that start child coroutines for the
 * conversation list screen. create copies presenter and a normalized type into a fresh instance
 * and stores the received scope on it. invoke does the same, then runs invokeSuspend at once with
 * Unit. Variant 0 reads the presenter's view model once and launches seven
 * ConversationListCollector2 children with indices 0 to 6. Any other variant launches two
 * ConversationListLifecycleCoroutine children. The body never suspends, and every child is
 * launched into the received scope, so cancelling that scope cancels them together.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.ui_feature.message_common.ConversationListUiViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and read back as a CoroutineScope in invokeSuspend; an instance built only
     * through the constructor holds null here.
     */
    public Object scope;
    /**
     * 0 selects the collector branch; every other value behaves as 1, the lifecycle branch.
     */
    public final int type;
    public final BaseFragment2 presenter;

    public ConversationListLoader(BaseFragment2 baseFragment21, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.presenter = baseFragment21;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance rather than reusing this one, so the same template can
        // start several runs; for example type 7 falls to default and the copy gets type 1.
        switch (this.type) {
            case 0: {
                ConversationListLoader conversationListChatCollector = new ConversationListLoader(this.presenter, continuation, 0);
                conversationListChatCollector.scope = obj;
                return conversationListChatCollector;
            }
            default: {
                ConversationListLoader conversationListChatCollector = new ConversationListLoader(this.presenter, continuation, 1);
                conversationListChatCollector.scope = obj;
                return conversationListChatCollector;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical: the arguments are the scope and the completion
        // continuation, and the result is always Unit because the body finishes synchronously.
        switch (this.type) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation completion = (Continuation) obj2;
                Unit unit = Unit.INSTANCE;
                ((ConversationListLoader) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation completion2 = (Continuation) obj2;
                Unit unit2 = Unit.INSTANCE;
                ((ConversationListLoader) create(coroutineScope2, completion2)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConversationListUiViewModel viewModel;
        switch (this.type) {
            case 0:
                Unit unit = Unit.INSTANCE;
                BaseFragment2 fragment = this.presenter;
                // Rethrows if the resume value carries a failure, before any child is launched.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Fetched once so all seven children share one view model instance.
                viewModel = fragment.getViewModel();
                // The last argument is the index each child receives; DEFAULT start schedules
                // every child right away instead of waiting for a join.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListCollector2(viewModel, fragment, null, 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListCollector2(viewModel, fragment, null, 1));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListCollector2(viewModel, fragment, null, 2));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListCollector2(viewModel, fragment, null, 3));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListCollector2(viewModel, fragment, null, 4));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListCollector2(viewModel, fragment, null, 5));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListCollector2(viewModel, fragment, null, 6));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                BaseFragment2 baseFragment2 = this.presenter;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                // Only indices 3 and 4 are passed in this branch, and both children get the same
                // presenter.
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListLifecycleCoroutine(baseFragment2, null, 3));
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListLifecycleCoroutine(baseFragment2, null, 4));
                return unit2;
        }
    }
}
