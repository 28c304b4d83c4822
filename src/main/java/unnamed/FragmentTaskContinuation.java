/*
 * Packs twenty-nine coroutine bodies into one SuspendLambda class, picking the body by an int
 * selector fixed when the instance is built. A template instance holds the selector and a captured
 * value. create copies the template with a fresh completion continuation and the receiver value,
 * and invokeSuspend then runs the chosen body on that copy in a single call with no suspending
 * call. Most bodies read a CoroutineScope from source and launch several child coroutines for a
 * captured fragment, each built by a TaskContinuationBlocks factory or a collector class from the
 * fragment and an int index. Selectors 18 and 19 instead look up URL preview entities in a
 * UrlPreviewCache and return them as the coroutine's result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity;
import com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyResultFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment;
import com.valrera.petpal.ui_feature.edit_pet.PetDailyEntryFragment;
import com.valrera.petpal.ui_feature.square.ReportReasonOptionsFragment;
import com.valrera.petpal.ui_feature.square.ReportSubmitFragment;
import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import com.valrera.petpal.ui_feature.square.SquareEnterFragment;
import com.valrera.petpal.ui_feature.square.core.PostFragment;
import com.valrera.petpal.ui_feature.square.core.UserListFragment;
import com.valrera.petpal.ui_feature.square.core.VideoListFragment;
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterFragment;
import com.valrera.petpal.ui_feature.user.StressReportFragment;
import com.valrera.petpal.ui_feature.user.UserPetTagFragment;
import com.valrera.vocalization.VocalizationAudioFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Arity 2 matches Function2: the first argument is the receiver value, a CoroutineScope for most
 * selectors, and the second is the completion continuation. The returned Object is Unit for the
 * launching bodies, or whatever the lookup bodies produce.
 */
public final class FragmentTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the bundled coroutine bodies this instance runs.
   public final int selector;
   /**
    * Per-run input that create fills in on each copy: the CoroutineScope receiver for most
    * selectors, the UrlPreviewCache for 18 and 20, and the list of URL strings for 19. It is not
    * final because the three-argument constructor leaves it null and create assigns it right after
    * construction.
    */
   public Object source;
   /**
    * Value fixed when the template is built and passed unchanged to every copy. It is a fragment
    * for most selectors, a List for 10, a UrlPreviewCache for 17 and 19, the URL String for 18 and
    * a UrlPreviewCacheEntity for 20. For all but 26, 27 and the default, create casts it to that
    * type, so a mismatched value fails in create with ClassCastException before any body runs.
    */
   public final Object captured;

   /**
    * Used when both inputs are known up front, as create does for selectors 18 to 20: there source
    * comes from the template itself rather than from the receiver value, so the copy is complete
    * as soon as it is constructed.
    */
   public FragmentTaskContinuation(Object source, Object captured, Continuation continuation, int selector) {
      // The arity handed to SuspendLambda is the one the function reports, and it must agree with
      // the two parameters of invoke.
      super(2, continuation);
      this.selector = selector;
      this.source = source;
      this.captured = captured;
   }

   /**
    * Leaves source null, so the caller must assign it before invokeSuspend runs. The launching
    * bodies cast source to CoroutineScope and launch on it, and with a null scope that launch
    * cannot succeed.
    */
   public FragmentTaskContinuation(Object captured, Continuation continuation, int selector) {
      super(2, continuation);
      this.selector = selector;
      this.captured = captured;
   }

   /**
    * Returns a fresh copy bound to the given completion continuation, so each start of the
    * coroutine gets its own instance while the template keeps its selector and captured value. For
    * most selectors value becomes the copy's source. For 18 to 20 value is ignored and the
    * template's own source is copied instead, so those templates need source set before create is
    * called.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Both fields are read into locals once. No branch writes to this instance, so one template
      // can be copied and started any number of times.
      int selector = this.selector;
      Object captured = this.captured;
      // Any selector outside 0 to 27 falls to the default branch, which builds a copy with
      // selector 28. For example, a template built with selector 40 yields a copy whose selector
      // reads 28, and invokeSuspend sends that copy to its own default branch as well.
      switch (selector) {
         case 0: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((PetBodyResultFragment) captured, continuation, 0);
            // Assigning value after construction makes the copy's source the receiver passed to
            // create. For the launching selectors, invokeSuspend reads it back as the
            // CoroutineScope on which the children are launched.
            task.source = value;
            return task;
         }
         case 1: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((PetBodyShapeFragment) captured, continuation, 1);
            task.source = value;
            return task;
         }
         case 2: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((PetBreedFragment) captured, continuation, 2);
            task.source = value;
            return task;
         }
         case 3: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((PetDailyEntryFragment) captured, continuation, 3);
            task.source = value;
            return task;
         }
         case 4: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((PostFragment) captured, continuation, 4);
            task.source = value;
            return task;
         }
         case 5: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((PrivateTalkEnterFragment) captured, continuation, 5);
            task.source = value;
            return task;
         }
         case 6: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((GroupMemberRemoveFragment) captured, continuation, 6);
            task.source = value;
            return task;
         }
         case 7: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((ReportReasonOptionsFragment) captured, continuation, 7);
            task.source = value;
            return task;
         }
         case 8: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((ReportSubmitFragment) captured, continuation, 8);
            task.source = value;
            return task;
         }
         case 9: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((SearchCenterEnterFragment) captured, continuation, 9);
            task.source = value;
            return task;
         }
         case 10: {
            // Selector 10 casts captured to List rather than to a fragment. Its invoke branch is
            // also the only one that passes value through without a CoroutineScope cast.
            FragmentTaskContinuation task = new FragmentTaskContinuation((List) captured, continuation, 10);
            task.source = value;
            return task;
         }
         case 11: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((SellCenterEnterFragment) captured, continuation, 11);
            task.source = value;
            return task;
         }
         case 12: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((ShareCenterEnterFragment) captured, continuation, 12);
            task.source = value;
            return task;
         }
         case 13: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((ShareImageFragment) captured, continuation, 13);
            task.source = value;
            return task;
         }
         case 14: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((SquareEnterFragment) captured, continuation, 14);
            task.source = value;
            return task;
         }
         case 15: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((StressPhotoGuideFragment) captured, continuation, 15);
            task.source = value;
            return task;
         }
         case 16: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((StressReportFragment) captured, continuation, 16);
            task.source = value;
            return task;
         }
         case 17: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((UrlPreviewCache) captured, continuation, 17);
            task.source = value;
            return task;
         }
         // These three copies take source from this template rather than from value, so the
         // receiver plays no part in them. If the template's source is null, the copy carries that
         // null into invokeSuspend, where selectors 18 and 19 dereference it.
         case 18:
            return new FragmentTaskContinuation((UrlPreviewCache) this.source, (String) captured, continuation, 18);
         case 19:
            // Selector 19 keeps the URL list in source and the cache in captured, the reverse of
            // the slots used by 18 and 20, where the cache sits in source.
            return new FragmentTaskContinuation((ArrayList) this.source, (UrlPreviewCache) captured, continuation, 19);
         case 20:
            // Selector 20 pairs the cache in source with a UrlPreviewCacheEntity in captured, both
            // copied as they are from the template.
            return new FragmentTaskContinuation((UrlPreviewCache) this.source, (UrlPreviewCacheEntity) captured, continuation, 20);
         case 21: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((UserInquiryRecordsFragment) captured, continuation, 21);
            task.source = value;
            return task;
         }
         case 22: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((UserListFragment) captured, continuation, 22);
            task.source = value;
            return task;
         }
         case 23: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((UserPetTagFragment) captured, continuation, 23);
            task.source = value;
            return task;
         }
         case 24: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((VideoListFragment) captured, continuation, 24);
            task.source = value;
            return task;
         }
         case 25: {
            FragmentTaskContinuation task = new FragmentTaskContinuation((VocalizationAudioFragment) captured, continuation, 25);
            task.source = value;
            return task;
         }
         case 26: {
            // Selectors 26, 27 and the default skip the cast, so captured may be any object, or
            // null, for them.
            FragmentTaskContinuation task = new FragmentTaskContinuation(captured, continuation, 26);
            task.source = value;
            return task;
         }
         case 27: {
            FragmentTaskContinuation task = new FragmentTaskContinuation(captured, continuation, 27);
            task.source = value;
            return task;
         }
         default: {
            FragmentTaskContinuation task = new FragmentTaskContinuation(captured, continuation, 28);
            task.source = value;
            return task;
         }
      }
   }

   /**
    * Starts one run directly: create makes the copy and invokeSuspend is called on it with Unit as
    * the result. Because of that, throwOnFailure inside the body passes, and any exception the
    * body throws propagates straight to the caller of invoke instead of going through the
    * completion continuation.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      // The selector here only decides which cast applies to value and whether the body's return
      // is passed back. Which body runs is decided again inside invokeSuspend from the copy's
      // selector, which matches this one except that out-of-range values become 28.
      int selector = this.selector;
      // Unit serves both as the placeholder result handed to invokeSuspend and as the answer for
      // branches that discard the body's return.
      Unit unit = Unit.INSTANCE;
      switch (selector) {
         // Every branch except 10 casts value to CoroutineScope, so a non-null value of another
         // type throws ClassCastException, even for 18 to 20 whose create ignores value; a null
         // value passes the cast.
         case 0:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         // Like this one, the launching branches return Unit as soon as their launches are made.
         // launch hands back a Job without waiting, so invoke never waits for the children to
         // complete.
         case 1:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 2:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 3:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 4:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 5:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 6:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 7:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 8:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 9:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 10:
            ((FragmentTaskContinuation) this.create(value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 11:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 12:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 13:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 14:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 15:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 16:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         // Selectors 17 to 19 return what invokeSuspend returns: Unit for 17, the loadPreview
         // result for 18 (possibly null), and the filtered entity list for 19.
         case 17:
            return ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 18:
            return ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 19:
            return ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         // From 20 on, the body's return value is dropped again, and invoke answers Unit.
         case 20:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 21:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 22:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 23:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 24:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 25:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 26:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 27:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((FragmentTaskContinuation) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Runs the selected body once, and every branch reaches its return without a suspending call.
    * The launching branches read source, then call throwOnFailure before launching anything, so a
    * resumption carrying a failure rethrows that exception and starts no children.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int selector = this.selector;
      Unit unit = Unit.INSTANCE;
      // captured is read before the switch, and each branch casts it to the same type its create
      // branch already checked, so these casts cannot fail for copies made by create.
      Object captured = this.captured;
      switch (selector) {
         case 0: {
            // The scope is the receiver stored by create. Each launch below makes a child job of
            // it, so cancelling that scope also cancels the children; none of them is awaited
            // here.
            CoroutineScope scope = (CoroutineScope) this.source;
            // throwOnFailure throws the exception if result holds a failure. With the Unit that
            // invoke passes, it does nothing.
            ResultKt.throwOnFailure(result);
            // EmptyCoroutineContext leaves the scope's context unchanged, and
            // CoroutineStart.DEFAULT schedules the block right away rather than waiting for an
            // explicit start, as LAZY would.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.petBodyResultCollector((PetBodyResultFragment) captured, 0));
            return unit;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            PetBodyShapeFragment fragment = (PetBodyShapeFragment) captured;
            // Each launch gets its own block for the same fragment, with indices 0 to 3 in launch
            // order. The children then run independently, and this body returns as soon as the
            // fourth launch is made.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetBodyShapeCollector2(fragment, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetBodyShapeCollector2(fragment, null, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetBodyShapeCollector2(fragment, null, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetBodyShapeCollector2(fragment, null, 3));
            return unit;
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.petBreedObserver((PetBreedFragment) captured, 2));
            return unit;
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            PetDailyEntryFragment fragment = (PetDailyEntryFragment) captured;
            // Seven children with indices 0 to 6, each given its own collector instance bound to
            // the same fragment.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetDailyEntryCollector(fragment, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetDailyEntryCollector(fragment, null, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetDailyEntryCollector(fragment, null, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetDailyEntryCollector(fragment, null, 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetDailyEntryCollector(fragment, null, 4));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetDailyEntryCollector(fragment, null, 5));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PetDailyEntryCollector(fragment, null, 6));
            return unit;
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            PostFragment fragment = (PostFragment) captured;
            // Five children with indices 0 to 4, each built by the factory from the one fragment
            // reference.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.postListCollector(fragment, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.postListCollector(fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.postListCollector(fragment, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.postListCollector(fragment, 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.postListCollector(fragment, 4));
            return unit;
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            // A single child, index 0, for the private-talk fragment.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.privateTalkEnterLambda((PrivateTalkEnterFragment) captured, 0));
            return unit;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            GroupMemberRemoveFragment fragment = (GroupMemberRemoveFragment) captured;
            // Two children with indices 0 and 1, each a separate collector instance.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMemberRemoveCollector(fragment, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMemberRemoveCollector(fragment, null, 1));
            return unit;
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            ReportReasonOptionsFragment fragment = (ReportReasonOptionsFragment) captured;
            // Three children with indices 0 to 2.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.reportReasonOptionsCollector(fragment, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.reportReasonOptionsCollector(fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.reportReasonOptionsCollector(fragment, 2));
            return unit;
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            ReportSubmitFragment fragment = (ReportSubmitFragment) captured;
            // Indices here run from 1 to 5, not from 0. The factory receives exactly these values,
            // so renumbering them changes what it is asked to build.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.reportSubmitCoroutine(fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.reportSubmitCoroutine(fragment, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.reportSubmitCoroutine(fragment, 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.reportSubmitCoroutine(fragment, 4));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.reportSubmitCoroutine(fragment, 5));
            return unit;
         }
         case 9: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            SearchCenterEnterFragment fragment = (SearchCenterEnterFragment) captured;
            // Indices run from 3 to 8: six children, launched in that order.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.searchEnterCoroutine(fragment, 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.searchEnterCoroutine(fragment, 4));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.searchEnterCoroutine(fragment, 5));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.searchEnterCoroutine(fragment, 6));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.searchEnterCoroutine(fragment, 7));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.searchEnterCoroutine(fragment, 8));
            return unit;
         }
         // Selector 10 (the search-history save of another version, whose store and cache members this version does not have)
         // stands in FragmentTaskContinuationOtherVersion, out of the build; nothing builds it.
         case 10:
            return unit;
         case 11: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            SellCenterEnterFragment fragment = (SellCenterEnterFragment) captured;
            // Two children with indices 0 and 1.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.sellCenterEnterCollector(fragment, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.sellCenterEnterCollector(fragment, 1));
            return unit;
         }
         case 12: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            // One child, index 0, for the share-center fragment.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareCenterEnterCoroutine((ShareCenterEnterFragment) captured, 0));
            return unit;
         }
         case 13: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            ShareImageFragment fragment = (ShareImageFragment) captured;
            // Nineteen children: indices 10 to 18 are launched first and 0 to 9 after them, so the
            // higher-numbered blocks reach the dispatcher ahead of the lower ones. Reordering
            // these lines changes the order in which they are scheduled.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 10));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 11));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 12));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 13));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 14));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 15));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 16));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 17));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 18));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 4));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 5));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 6));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 7));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 8));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.shareImageCollectContinuation2(fragment, 9));
            return unit;
         }
         case 14: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            SquareEnterFragment fragment = (SquareEnterFragment) captured;
            // Six children with indices 0 to 5.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.squareEnterFragmentLambda(fragment, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.squareEnterFragmentLambda(fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.squareEnterFragmentLambda(fragment, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.squareEnterFragmentLambda(fragment, 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.squareEnterFragmentLambda(fragment, 4));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.squareEnterFragmentLambda(fragment, 5));
            return unit;
         }
         case 15: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            StressPhotoGuideFragment fragment = (StressPhotoGuideFragment) captured;
            // Only indices 2 and 3 are launched here, two children in that order.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.stressPhotoGuideLambda(fragment, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.stressPhotoGuideLambda(fragment, 3));
            return unit;
         }
         case 16: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            StressReportFragment fragment = (StressReportFragment) captured;
            // Three children with indices 0 to 2, each a separate collector instance for the same
            // fragment.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StressReportCollector2(fragment, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StressReportCollector2(fragment, null, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StressReportCollector2(fragment, null, 2));
            return unit;
         }
         // Selector 17 (the URL preview cache clear of another version, whose store and cache members this version does not have)
         // stands in FragmentTaskContinuationOtherVersion, out of the build; nothing builds it.
         case 17:
            return unit;
         case 18:
            // Branch 18 has no scope: source holds the cache and captured holds the URL key. The
            // failure check runs before the lookup, and the lookup's value, null included, becomes
            // the coroutine's result.
            ResultKt.throwOnFailure(result);
            return ((UrlPreviewCache) this.source).loadPreview((String) captured);
         case 19: {
            // The failure check comes before either field is read, so a failed resumption never
            // touches the list or the cache.
            ResultKt.throwOnFailure(result);
            ArrayList urls = (ArrayList) this.source;
            UrlPreviewCache cache = (UrlPreviewCache) captured;
            ArrayList previews = new ArrayList<>();
            // The size is read once before the loop, so the list must not shrink while it is
            // walked, or get(i) will go past its end.
            int size = urls.size();
            int i = 0;
            while (i < size) {
               Object url = urls.get(i);
               i++;
               // Each element is cast to String. An element of another type throws
               // ClassCastException and ends the run, and no partial list is returned.
               UrlPreviewCacheEntity entity = cache.loadPreview((String) url);
               // URLs with no cached preview are dropped rather than kept as null, so the result
               // can be shorter than the input but keeps its order. For URLs a, b, c where only b
               // misses, the list is [entity for a, entity for c].
               if (entity != null) {
                  previews.add(entity);
               }
            }
            // A fresh list is returned on every run. An empty URL list yields an empty, non-null
            // list.
            return previews;
         }
         // Selector 20 (the URL preview cache write of another version, whose store and cache members this version does not have)
         // stands in FragmentTaskContinuationOtherVersion, out of the build; nothing builds it.
         case 20:
            return unit;
         case 21: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            UserInquiryRecordsFragment fragment = (UserInquiryRecordsFragment) captured;
            // Five children with indices 0 to 4.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.userInquiryRecordsCollector(fragment, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.userInquiryRecordsCollector(fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.userInquiryRecordsCollector(fragment, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.userInquiryRecordsCollector(fragment, 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.userInquiryRecordsCollector(fragment, 4));
            return unit;
         }
         case 22: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            UserListFragment fragment = (UserListFragment) captured;
            // Four children with indices 0 to 3, each built by the factory from the same fragment.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.userListLoader(fragment, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.userListLoader(fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.userListLoader(fragment, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.userListLoader(fragment, 3));
            return unit;
         }
         case 23: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            UserPetTagFragment fragment = (UserPetTagFragment) captured;
            // Three children with indices 0 to 2, each a separate collector instance.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserPetTagCollector(fragment, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserPetTagCollector(fragment, null, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserPetTagCollector(fragment, null, 2));
            return unit;
         }
         case 24: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            VideoListFragment fragment = (VideoListFragment) captured;
            // Seven children with indices 1 to 7, launched in ascending order.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.videoListStateCollector(fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.videoListStateCollector(fragment, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.videoListStateCollector(fragment, 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.videoListStateCollector(fragment, 4));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.videoListStateCollector(fragment, 5));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.videoListStateCollector(fragment, 6));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.videoListStateCollector(fragment, 7));
            return unit;
         }
         case 25: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            VocalizationAudioFragment fragment = (VocalizationAudioFragment) captured;
            // Three children with indices 0 to 2. As in every launching branch, the body returns
            // Unit without waiting for them.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.vocalizationAudioCoroutine(fragment, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.vocalizationAudioCoroutine(fragment, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TaskContinuationBlocks.vocalizationAudioCoroutine(fragment, 2));
            return unit;
         }
         // Selectors 26, 27 and the default (28: the vocalization enter, translate and video fragments' collector
         // launchers) stand in FragmentTaskContinuationOtherVersion, out of the build: this version's fragments
         // start their collectors themselves and nothing builds these selectors.
         default:
            return unit;
      }
   }
}
