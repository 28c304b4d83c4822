/*
 * Starts child coroutines that run PetInfoCollectorCoroutineKt functions for a PetInfoFragment,
 * with the index choosing which ones. create makes a fresh instance with the same fragment, a
 * normalized index and the supplied scope. invoke calls create and then invokeSuspend.
 * invokeSuspend launches the chosen child or children into that scope and returns Unit without
 * waiting for them. The fragment is shared by reference with every child, and the only per-run
 * state is the scope field set by create.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.PetInfoFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of fourteen launch variants chosen by index. Indices 0 to 12 each launch the
 * PetInfoCollectorCoroutine collector listed just before collectPetInfoLaunch of that index, and
 * every other index launches the two listeners listed before collectPetInfoLaunch13.
 */
public final class PetInfoLaunchLambda extends dm4 implements Function2 {
    /**
     * Set only by create, on the new instance it returns. invokeSuspend reads it as a ws0, so an
     * instance built directly with the constructor has no scope to launch into.
     */
    public Object scope;
    /**
     * Fixed at construction. Values 0 to 12 each pick one collector; create turns every other
     * value, negative ones included, into 13.
     */
    public final int index;
    public final PetInfoFragment fragment;

    public PetInfoLaunchLambda(PetInfoFragment fragment, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Builds a new instance rather than reusing this one, so each start gets its own scope field
     * and this instance stays unchanged. The fragment is passed through as is.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        PetInfoFragment fragment = this.fragment;
        // Cases 0 to 12 differ only in the index they pass on.
        switch (this.index) {
            case 0: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 0);
                lambda.scope = scope;
                return lambda;
            }
            case 1: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 1);
                lambda.scope = scope;
                return lambda;
            }
            case 2: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 2);
                lambda.scope = scope;
                return lambda;
            }
            case 3: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 3);
                lambda.scope = scope;
                return lambda;
            }
            case 4: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 4);
                lambda.scope = scope;
                return lambda;
            }
            case 5: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 5);
                lambda.scope = scope;
                return lambda;
            }
            case 6: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 6);
                lambda.scope = scope;
                return lambda;
            }
            case 7: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 7);
                lambda.scope = scope;
                return lambda;
            }
            case 8: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 8);
                lambda.scope = scope;
                return lambda;
            }
            case 9: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 9);
                lambda.scope = scope;
                return lambda;
            }
            case 10: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 10);
                lambda.scope = scope;
                return lambda;
            }
            case 11: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 11);
                lambda.scope = scope;
                return lambda;
            }
            case 12: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 12);
                lambda.scope = scope;
                return lambda;
            }
            // Out-of-range indices are pinned to 13, so an instance produced here always holds a
            // value from 0 to 13.
            default: {
                PetInfoLaunchLambda lambda = new PetInfoLaunchLambda(fragment, continuation, 13);
                lambda.scope = scope;
                return lambda;
            }
        }
    }

    /**
     * Entry point for calling the lambda with a scope and a continuation; the casts throw
     * ClassCastException for any other argument types. Every case runs the same two steps, create
     * and then invokeSuspend with Unit. The index therefore matters only inside those two methods,
     * and invokeSuspend's return value is dropped in favour of Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ws0 coroutineScope = (ws0) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.index) {
            case 0:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PetInfoLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Never suspends. Every branch first passes the incoming result object to mp2.s, then launches
     * and returns Unit straight away. The launched children keep running after this returns, until
     * they finish or the scope is cancelled.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        PetInfoFragment fragment = this.fragment;
        // The scope must have been set by create. Each launched lambda captures the fragment.
        ws0 coroutineScope = (ws0) this.scope;
        // Each collector is the one listed just before collectPetInfoLaunch of this index. For
        // example, index 5 starts collectPetBreed and index 12 starts collectPetWeight. No
        // collectPetInfoLaunch wrapper is ever started from here.
        switch (this.index) {
            // Each launch uses EmptyCoroutineContext, which adds nothing to the scope's own
            // context, and CoroutineStart.DEFAULT, which schedules the child at once. Each lambda
            // ignores its own scope argument and hands only the fragment and its continuation to
            // the collector.
            case 0:
                // mp2.s runs before the launch in every branch, so if it throws, nothing is
                // launched.
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectAppearancePhotoUrls(fragment, (Continuation) continuation));
                return unit;
            // Cases 1 to 12 repeat the pattern of case 0 with a different collector. Children
            // started by separate runs are independent of one another.
            case 1:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetBcs(fragment, (Continuation) continuation));
                return unit;
            case 2:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectCurrentUserPet(fragment, (Continuation) continuation));
                return unit;
            case 3:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetAgeProgress(fragment, (Continuation) continuation));
                return unit;
            case 4:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetBirthDate(fragment, (Continuation) continuation));
                return unit;
            case 5:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetBreed(fragment, (Continuation) continuation));
                return unit;
            case 6:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetFlag(fragment, (Continuation) continuation));
                return unit;
            case 7:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetIdentityNumber(fragment, (Continuation) continuation));
                return unit;
            case 8:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetImage(fragment, (Continuation) continuation));
                return unit;
            case 9:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetNeutering(fragment, (Continuation) continuation));
                return unit;
            case 10:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetName(fragment, (Continuation) continuation));
                return unit;
            case 11:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetGender(fragment, (Continuation) continuation));
                return unit;
            case 12:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.collectPetWeight(fragment, (Continuation) continuation));
                return unit;
            // This is the only branch that starts two collectors, the top padding and bottom height
            // listeners, in that order on the same scope. Indices 13 and above all land here.
            default:
                mp2.s(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.setListenerPaddingTop(fragment, (Continuation) continuation));
                // This launch does not wait for the first child; the two children run side by side
                // in the same scope.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> PetInfoCollectorCoroutineKt.setListenerBottomHeight(fragment, (Continuation) continuation));
                return unit;
        }
    }
}
