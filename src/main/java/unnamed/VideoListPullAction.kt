/*
 * Reports the end of a pull gesture to the video list fragment, passing the load-more flag through
 * unchanged.
 */
package unnamed

import com.valrera.petpal.ui_feature.square.core.VideoListFragment

class VideoListPullAction(
    private val caseIndex: Int,
    private val fragment: VideoListFragment,
    private val fromLoadMore: Boolean
) {
    suspend operator fun invoke() {
        // Only index 0 takes the load variant; every other index calls onPullGestureFinished.
        if (caseIndex == 0) {
            fragment.onPullLoadGestureFinished(fromLoadMore)
        } else {
            fragment.onPullGestureFinished(fromLoadMore)
        }
    }
}
