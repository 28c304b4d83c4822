/*
 * Holds two coroutine bodies for AddNoteFragment in one class, chosen by tag: tag 0 starts twenty
 * collector coroutines and any other tag starts two, each an AddNoteFragmentCollector given the
 * fragment and its own number. The lambda works as a template: create copies it with a
 * continuation and the scope argument, and invoke calls create and then runs the copy's
 * invokeSuspend at once. Every child is launched in the stored scope, so it lives and is cancelled
 * with that scope. No body suspends on its own.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddNoteLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int tag;
   public Object scope;
   public final AddNoteFragment fragment;

   public AddNoteLoadCoroutine(AddNoteFragment fragment, Continuation completion, int tag) {
      super(2, completion);
      this.tag = tag;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Any tag other than 0 makes a tag-1 copy, which runs the same body as every other nonzero
      // tag. The copy keeps the fragment and takes the invoke argument as its scope, which
      // invokeSuspend reads back.
      switch(this.tag) {
      case 0: {
         AddNoteLoadCoroutine coroutine = new AddNoteLoadCoroutine(this.fragment, completion, 0);
         coroutine.scope = value;
         return coroutine;
      }
      default: {
         AddNoteLoadCoroutine coroutine = new AddNoteLoadCoroutine(this.fragment, completion, 1);
         coroutine.scope = value;
         return coroutine;
      }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call works on a new copy from create, so invoke never sets the template's own scope
      // field. Both branches are identical, and Unit is returned without waiting for the launched
      // children.
      switch(this.tag) {
      case 0:
         ((AddNoteLoadCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((AddNoteLoadCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // scope is set only by create, so this body expects to run on a copy made there, not on the
      // template.
      CoroutineScope scope = (CoroutineScope)this.scope;
      switch (this.tag) {
         case 0:
            // Rethrows when the resume result carries a failure. On the normal path the result is
            // Unit and the launches follow.
            ResultKt.throwOnFailure(result);
            // Each launch returns at once with the empty context and default start, so the
            // children are scheduled in this order on the scope's dispatcher and run alongside
            // each other. The collector numbers go 11, 13 to 20, 1 to 10, then 12; 21 is not used.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 11));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 13));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 14));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 15));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 16));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 17));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 18));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 19));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 20));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 4));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 5));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 6));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 7));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 8));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 9));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 10));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 12));
            return Unit.INSTANCE;
         default:
            // Other tags launch only collectors 22 and 23, in the same scope.
            ResultKt.throwOnFailure(result);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 22));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNoteFragmentCollector(this.fragment, null, 23));
            return Unit.INSTANCE;
      }
   }
}
