package unnamed

import androidx.lifecycle.Lifecycle
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.Unit

/**
 * Coroutine body shared by the feedback screen's launches; [kind] selects which one runs.
 */
class FeedbackFlowCollector(
    val fragment: FeedbackFragment,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set to 1 before each awaited call. On resume, the value 1 sends the body into the resume
     * branch instead of starting the call again.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = FeedbackFlowCollector(fragment, completion as Continuation<Any?>, kind)

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        // Runs the fresh copy at once, with Unit as the starting result.
        val result = (create(p1, p2) as FeedbackFlowCollector).invokeSuspend(kotlin.Unit)
        // The collect calls of these kinds never return normally.
        return when (kind) {
            // For these kinds, invokeSuspend can only return COROUTINE_SUSPENDED or throw, so
            // returning the marker here yields the same value.
            0, 1, 2, 3, 8 -> CoroutineSingletons.COROUTINE_SUSPENDED
            else -> result
        }
    }

    /**
     * Kinds 0–3 and 8 collect a single feedbackUiViewModel flow. Kind 8 passes collector index 4,
     * not 8. Kinds 4, 7 and the else branch run FeedbackFragmentCoroutine 0, 1 and 2 under
     * repeatOnLifecycle. Kinds 5 and 6 install SystemStateViewModel view listeners.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 ->
                run {
                    if (label != 0) {
                        // Only labels 0 and 1 are ever set, so any other value means resume was
                        // called on a body that was never started.
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        // On resume, result carries the outcome of collect, and a failure from the
                        // flow or its collector is rethrown here.
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        // Must be set before collect, because collect may suspend and the later
                        // resume is routed by this value.
                        label = 1
                        if (fragment.feedbackUiViewModel.feedbackTypes
                                .collect(FeedbackFragmentCollector(fragment, 0), this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                    // Reached only if collect returns without suspending or resumes normally,
                    // which a collect that never ends cannot do. The throw marks that path as
                    // impossible.
                    throw KotlinNothingValueException()
                }

            1 ->
                run {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (fragment.feedbackUiViewModel.selectedTypeId
                                .collect(FeedbackFragmentCollector(fragment, 1), this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                    throw KotlinNothingValueException()
                }

            2 ->
                run {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (fragment.feedbackUiViewModel.description
                                .collect(FeedbackFragmentCollector(fragment, 2), this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                    throw KotlinNothingValueException()
                }

            3 ->
                run {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (fragment.feedbackUiViewModel.image
                                .collect(FeedbackFragmentCollector(fragment, 3), this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                    throw KotlinNothingValueException()
                }

            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // Starts the block each time the view lifecycle reaches STARTED and cancels it
                    // when the lifecycle drops below STARTED. This call returns only once the view
                    // lifecycle is destroyed, and then this body completes with Unit.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            fragment.viewLifecycleOwner,
                            Lifecycle.State.STARTED,
                            FeedbackFragmentCoroutine(fragment, null, 0),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }

            5 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The model and view are read once, on the first run, before suspending. A
                    // resume does not read fragment.binding again.
                    val model = fragment.systemStateViewModel
                    val top = fragment.binding.top
                    label = 1
                    // second parameter left at its default (mask 2)
                    if (SystemStateViewModel.`setListener4ViewHeightTop$default`(model, top, 0, this, 2, null) ===
                        suspended
                    ) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }

            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val model = fragment.systemStateViewModel
                    val root = fragment.binding.root
                    label = 1
                    // 10 is passed unchanged to setListener4ViewPaddingBottom together with the
                    // root view.
                    if (model.setListener4ViewPaddingBottom(root, 10, this) === suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }

            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            fragment.viewLifecycleOwner,
                            Lifecycle.State.STARTED,
                            FeedbackFragmentCoroutine(fragment, null, 1),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }

            8 ->
                run {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (fragment.feedbackUiViewModel.title
                                .collect(FeedbackFragmentCollector(fragment, 4), this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                    throw KotlinNothingValueException()
                }

            else -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            fragment.viewLifecycleOwner,
                            Lifecycle.State.STARTED,
                            FeedbackFragmentCoroutine(fragment, null, 2),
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
