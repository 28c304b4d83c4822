/*
 * Coroutine body bound to a MedicalRecordDetailFragment that, once run in a scope, launches
 * MedicalRecordDetailCollector coroutines in that scope without waiting for them. Type 0 launches
 * three collectors with kinds 0, 1 and 2, and any other type launches one with kind 4. As with
 * Kotlin suspend lambdas, invoke goes through create to get a fresh instance holding the scope,
 * then runs invokeSuspend on it.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MedicalRecordLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the CoroutineScope passed to create, which invokeSuspend reads back as the launch
    * scope.
    */
   public Object result;
   public final int type;
   public final MedicalRecordDetailFragment fragment;

   public MedicalRecordLoadContinuation(MedicalRecordDetailFragment fragment, Continuation completion, int type) {
      super(2, completion);
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object result, Continuation completion) {
      // Any nonzero type is copied as 1. invokeSuspend treats all nonzero types alike, so
      // behaviour does not change.
      switch (this.type) {
         case 0: {
            MedicalRecordLoadContinuation continuation = new MedicalRecordLoadContinuation(this.fragment, completion, 0);
            continuation.result = result;
            return continuation;
         }
         default: {
            MedicalRecordLoadContinuation continuation = new MedicalRecordLoadContinuation(this.fragment, completion, 1);
            continuation.result = result;
            return continuation;
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      // Both branches build a fresh instance bound to this completion and scope, then start it
      // with Unit. The launched coroutines run on their own, so Unit is returned at once.
      switch (this.type) {
         case 0:
            ((MedicalRecordLoadContinuation)this.create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((MedicalRecordLoadContinuation)this.create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)this.result;
      switch (this.type) {
         case 0:
            // throwOnFailure rethrows if the coroutine was resumed with a failure, before anything
            // is launched.
            ResultKt.throwOnFailure(result);
            // Each launch is a child of scope with the default start, so the collectors run
            // concurrently and are cancelled along with the scope.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicalRecordDetailCollector(this.fragment, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicalRecordDetailCollector(this.fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicalRecordDetailCollector(this.fragment, 2));
            return unit;
         default:
            ResultKt.throwOnFailure(result);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicalRecordDetailCollector(this.fragment, 4));
            return unit;
      }
   }
}
