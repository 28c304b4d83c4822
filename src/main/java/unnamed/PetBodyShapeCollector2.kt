package unnamed

import androidx.lifecycle.Lifecycle
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.Unit

/**
 * Coroutine body shared by the pet body shape screen's launches; [kind] selects which one runs.
 */
class PetBodyShapeCollector2(
    val fragment: PetBodyShapeFragment,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started and 1 means waiting on the single awaited call. No other value is
     * assigned.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = PetBodyShapeCollector2(fragment, completion as Continuation<Any?>, kind)

    /**
     * The result is returned as is, because every kind here either suspends or finishes with Unit.
     */
    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        return (create(p1, p2) as PetBodyShapeCollector2).invokeSuspend(kotlin.Unit)
    }

    /**
     * Kinds 0–3 await one fragment collect function each and then complete with Unit once it
     * returns. Any other kind runs FragmentTaskContinuation 1 under repeatOnLifecycle.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 ->
                run {
                    if (label != 0) {
                        // Only labels 0 and 1 are valid, so any other value means the body was
                        // resumed without being started.
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        // Rethrows a failure from the awaited call instead of completing normally.
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        // Set before the call, so a resume after suspension takes the resume
                        // branch.
                        label = 1
                        if (fragment.collectCurrentImageIndex(this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                    return kotlin.Unit
                }

            1 ->
                run {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (fragment.collectAllImages(this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                    return kotlin.Unit
                }

            2 ->
                run {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (fragment.collectCurrentQuestionIndex(this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                    return kotlin.Unit
                }

            3 ->
                run {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (fragment.collectAllQuestion(this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                    return kotlin.Unit
                }

            else -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // Restarts the block at each STARTED and cancels it below STARTED. Returns
                    // only when the view lifecycle is destroyed.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            fragment.viewLifecycleOwner,
                            Lifecycle.State.STARTED,
                            FragmentTaskContinuation(fragment, null, 1),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
