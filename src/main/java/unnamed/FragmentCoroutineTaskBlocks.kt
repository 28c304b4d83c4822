package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * FragmentCoroutineTask (a Java SuspendLambda of arity 2) run as the block of repeatOnLifecycle, as the collectors
 * pass it: at run time it is the suspend (CoroutineScope) -> Unit function the library calls.
 */
@Suppress("UNCHECKED_CAST")
suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: FragmentCoroutineTask) =
    repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)

/**
 * repeatOnLifecycle on the owner's lifecycle, for callers that hand over a compiled lambda object (a SuspendLambda
 * subclass such as FragmentCoroutineTask or AgentFragmentCoroutine) as the block.
 */
@Suppress("UNCHECKED_CAST")
suspend fun repeatOnLifecycleOwner(owner: LifecycleOwner, state: Lifecycle.State, block: Any) =
    owner.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: SuspendFragmentJob) =
    repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: BenefitPackageLoadCoroutine) =
    repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)
