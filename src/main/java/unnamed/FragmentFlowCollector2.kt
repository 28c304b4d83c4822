package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在视图生命周期处于 [Lifecycle.State.STARTED] 及以上时，收集 [payCoroutine] 针对宿主 Activity 的结果流；
 * 生命周期低于 STARTED 时取消收集，重新回到 STARTED 后重新开始。
 */
suspend fun BaseBottomDialogFragment.collectPayResults(payCoroutine: AlipaySdkPayCoroutine) {
    // This suspends until the view lifecycle is destroyed. Each return to STARTED restarts
    // collection with a fresh activity lookup.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val activity: FragmentActivity = requireActivity()
        payCoroutine.payResultFlow(activity).collect { result ->
            onPayResult(result)
        }
    }
}
