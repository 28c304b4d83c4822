/*
 * Runs one of the video-list fragment's routines as a suspend task chosen by index. Index 0 syncs
 * the gate and resumes the page, 1 to 6 start collectors, and any other index collects fragment
 * visibility.
 */
package unnamed

import com.valrera.petpal.ui_feature.square.core.VideoListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.Unit

// The index selects which of the fragment's collectors this task runs.
class VideoListStateCollector(
    private val fragment: VideoListFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                fragment.syncPullGestureGateState()
                // The 20 ms pause sits between the gate sync and the page resume. Because delay is
                // cancellable, cancelling during it skips the resume.
                delay(20L)
                fragment.resumeCurrentPage()
            }

            1 -> fragment.collectPostList()
            2 -> fragment.collectIsEmpty()
            3 -> fragment.collectNavigateCommand()
            4 -> fragment.collectSoftKeyboardHeight()
            5 -> fragment.collectVideoUploadProgress()
            6 -> fragment.collectVideoUploadCoverImage()
            else -> fragment.collectFragmentVisibility()
        }
    }
}
