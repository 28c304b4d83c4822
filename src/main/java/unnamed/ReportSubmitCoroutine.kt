/*
 * Runs coroutine bodies for ReportSubmitFragment: one adds a picked image through the fragment's
 * UI view model, and the others hand collection work to the fragment or repeat a task tied to its
 * view lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.ReportSubmitFragment

/**
 * 承载 ReportSubmitFragment 中的协程体。
 */
internal class ReportSubmitCoroutine(
    private val fragment: ReportSubmitFragment,
) {

    /**
     * 调用选图回调，返回结果非空白时加入图片列表。
     */
    suspend fun pickSelectedImage() {
        // If there is no listener, or the listener returns null, the call ends with nothing added.
        val action = (fragment.reportSubmitUiViewModel.onSelectImageListener as (suspend () -> String?)?)?.invoke() ?: return
        if (action.isBlank()) {
            return
        }

        fragment.reportSubmitUiViewModel.addImage(action)
    }

    suspend fun collectInputText() {
        fragment.collectInputText()
    }

    suspend fun collectTopbarHeight() {
        fragment.collectTopbarHeight()
    }

    suspend fun collectBottombarHeight() {
        fragment.collectBottombarHeight()
    }

    suspend fun collectReportType() {
        fragment.collectReportType()
    }

    suspend fun collectImageList() {
        fragment.collectImageList()
    }

    suspend fun observeTaskWhileStarted() {
        // Suspends until the view lifecycle is destroyed, and starts the continuation again each
        // time the lifecycle reaches STARTED.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(fragment, null, 8))
    }
}
