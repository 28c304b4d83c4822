package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowInfoTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 在视图生命周期处于 [Lifecycle.State.STARTED] 及以上时，收集 [payCoroutine] 针对宿主 Activity 的结果流；
 * 生命周期低于 STARTED 时取消收集，重新回到 STARTED 后重新开始。
 */
suspend fun BaseBottomDialogFragment.collectPayResults(payCoroutine: WindowInfoTracker) {
    // This suspends until the view lifecycle is destroyed. Each return to STARTED restarts
    // collection with a fresh activity lookup.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val activity: FragmentActivity = requireActivity()
        payCoroutine.windowLayoutInfo(activity).collect { result ->
            BaseBottomDialogFragment.handleWindowLayoutInfo(this@collectPayResults, result)
        }
    }
}

/** BaseBottomDialogFragment.onViewCreated's collector: the window layout of the host activity, while STARTED. */
class FragmentFlowCollector2(
    private val fragment: BaseBottomDialogFragment,
    private val tracker: WindowInfoTracker,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectPayResults(tracker)
    }
}
