package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * repeatOnLifecycle with a compiled suspend-lambda object as the block, as the collectors pass it
 * (the Java SuspendLambda classes of arity 2 of this package, i.e. Function2(scope, continuation)). At run time such an object is the suspend (CoroutineScope) -> Unit
 * function the library calls.
 */
@Suppress("UNCHECKED_CAST")
suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: Function2<*, *, *>) =
    repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)

/** The same on owner.lifecycle, for callers that name the owner first. */
@Suppress("UNCHECKED_CAST")
suspend fun repeatOnLifecycleOwner(owner: LifecycleOwner, state: Lifecycle.State, block: Any) =
    owner.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)
