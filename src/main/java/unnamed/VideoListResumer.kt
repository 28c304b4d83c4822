/*
 * Pauses the current page, records the newly selected position, resyncs the pull-gesture gate,
 * then resumes after 20 ms.
 */
package unnamed

import com.valrera.petpal.ui_feature.square.core.VideoListFragment
import kotlinx.coroutines.delay

private suspend fun VideoListFragment.handleSelectedPage(
    position: Int,
) {
    pauseCurrentPage()
    currentSelectedPosition = position
    syncPullGestureGateState()
    delay(20)
    resumeCurrentPage()
}
