/*
 * Kotlin suspend lambda over a CoroutineScope that starts collector coroutines for a chat list
 * fragment and its view model. Variant 0 launches one CoreChatListCollectCoroutine with variant 0,
 * while variant 1 launches two, with variants 1 and 2, as sibling children of the same scope.
 * create copies the lambda with its fragment and view model and stores the scope, and invoke runs
 * the body on that copy.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CoreChatListCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the two coroutine bodies this instance runs.
   public final int variant;
   /**
    * Set only by create; invokeSuspend reads it as the scope to launch in.
    */
   public Object scope;
   public final CoreChatList5MessageListFragment fragment;
   public final CoreChatListUiViewModel viewModel;

   public CoreChatListCoroutine3(CoreChatListUiViewModel viewModel, CoreChatList5MessageListFragment fragment, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.viewModel = viewModel;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.variant) {
      case 0:
         CoreChatListCoroutine3 first = new CoreChatListCoroutine3(this.viewModel, this.fragment, continuation, 0);
         first.scope = value;
         return first;
      default:
         CoreChatListCoroutine3 second = new CoreChatListCoroutine3(this.viewModel, this.fragment, continuation, 1);
         second.scope = value;
         return second;
      }
   }

   /**
    * Runs the body on a fresh copy rather than this instance, so the shared lambda object keeps no
    * scope between calls.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      switch(this.variant) {
      case 0:
         ((CoreChatListCoroutine3)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((CoreChatListCoroutine3)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope taskScope = (CoroutineScope)this.scope;
      switch(this.variant) {
      case 0:
         // Rethrows if the resumed result carries a failure; the body has no suspension point, so
         // it launches and returns Unit at once without waiting for the launched coroutines.
         ResultKt.throwOnFailure(result);
         BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(this.viewModel, this.fragment, null, 0));
         return Unit.INSTANCE;
      default:
         ResultKt.throwOnFailure(result);
         BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(this.viewModel, this.fragment, null, 1));
         // Launched separately, so the two collectors run concurrently and one suspending does not
         // hold up the other.
         BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoreChatListCollectCoroutine(this.viewModel, this.fragment, null, 2));
         return Unit.INSTANCE;
      }
   }
}
