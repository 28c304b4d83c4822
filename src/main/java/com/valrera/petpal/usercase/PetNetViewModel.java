/*
 * Exposes suspend-style network calls for pet breeds, the pet list, single pet details, and pet
 * creation and editing. Each method takes a Kotlin Continuation and returns either a value or the
 * suspended marker. Every method follows the same steps: wrap the intercepted continuation in a
 * cancellable continuation, register its cancellability, then return its current result.
 * Construction and the shared config come from UpdateImageViewModel.
 */
package com.valrera.petpal.usercase;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.entity.pet.PetCategoryParentNetEntity;
import com.valrera.petpal.core.entity.pet.PetInfoNetEntity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@HiltViewModel
public class PetNetViewModel extends UpdateImageViewModel {
    /**
     * Holds the application context, so keeping it does not tie this ViewModel to any activity's
     * lifetime.
     */
    private final Context context;

    /**
     * Hilt injects the application-scoped context and the network config, and both are also handed
     * to the parent.
     */
    @Inject
    public PetNetViewModel(@ApplicationContext Context context, IConfigNet configNet) {
        super(context, configNet);
        this.context = context;
    }

    /**
     * Resolves to a PetCategoryParentNetEntity for the given category id.
     */
    public final Object requestPetBreedList(long category, Continuation<? super PetCategoryParentNetEntity> continuation) {
        // Suspends the caller on a cancellable continuation.
        CancellableContinuationImpl suspension = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // This links the continuation to the caller's Job so that cancelling the caller cancels
        // this wait. It has to run before getResult.
        suspension.initCancellability();
        // Yields COROUTINE_SUSPENDED while the continuation is still unresumed. Once it is
        // resumed, it yields the resumed value or rethrows the failure.
        Object result = suspension.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Resolves to the list of PetInfoNetEntity items.
     */
    public final Object requestPetList(Continuation<? super List<PetInfoNetEntity>> continuation) {
        // Suspends the caller on a cancellable continuation.
        CancellableContinuationImpl suspension = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        suspension.initCancellability();
        Object result = suspension.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Resolves to the PetInfoNetEntity for one pet id.
     */
    public final Object requestPetInfo(String petId, Continuation<? super PetInfoNetEntity> continuation) {
        // Suspends the caller on a cancellable continuation.
        CancellableContinuationImpl suspension = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        suspension.initCancellability();
        Object result = suspension.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Resolves to a String for a new pet built from the given profile fields.
     */
    public final Object reqeustCreatePet(String name, String avatarUrl, boolean isNeutered, String gender, String birthday, String breed, float weight, int age, Continuation<? super String> continuation) {
        // Suspends the caller on a cancellable continuation.
        CancellableContinuationImpl suspension = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        suspension.initCancellability();
        Object result = suspension.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Resolves to a Boolean for an update of the pet with petId, using the same profile fields as
     * creation.
     */
    public final Object editPetInfo(String petId, String name, String avatarUrl, boolean isNeutered, String gender, String birthday, String breed, float weight, int age, Continuation<? super Boolean> continuation) {
        // Suspends the caller on a cancellable continuation.
        CancellableContinuationImpl suspension = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        suspension.initCancellability();
        Object result = suspension.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
