package unnamed

// Moved verbatim from VideoThumbnailCollector.kt: case 3, written against another version of
// VideoListFragment (VideoPostItemData, applySelectedPosition, consumeViewedCurrentPage,
// updateReportButtonVisibility, pauseAllPlayersExcept and the view model's
// consumePendingTargetPosition exist nowhere in this tree); nothing builds a VideoThumbnailCollector.
// This file STAYS OUT of the build.

import com.valrera.petpal.core.entity.square.PostListRefreshType
import com.valrera.petpal.ui_feature.square.core.VideoListFragment

private suspend fun runCase3(fragment: VideoListFragment, value: Any?) {
        when (3) {
            3 -> {
                val newList = value as List<VideoPostItemData>
                // Only PULL_REFRESH rebuilds the pager. Any other refresh type keeps the players
                // and the current selection.
                val resetToFirstPage = fragment.videoListUiViewModel.getPostListRefreshType().value == PostListRefreshType.PULL_REFRESH
                if (resetToFirstPage) {
                    // 仅在明确的下拉刷新时重置状态。
                    fragment.releaseAllPlayers()
                    fragment.setupViewPager()
                    fragment.currentSelectedPosition = -1
                }
                fragment.listAdapter.submitItems(newList, DispatchTask {
                    // The pending target is read only after the items are applied. A pull refresh
                    // never consumes it, so it stays pending.
                    val pendingTarget = if (resetToFirstPage) null else fragment.videoListUiViewModel.consumePendingTargetPosition()
                    if (pendingTarget != null) {
                        DebugUtil.log("SquareVideo", "submitItems applied pendingTarget=$pendingTarget" + " itemCount=${fragment.listAdapter.itemCount}")
                        fragment.applySelectedPosition(pendingTarget, resolveViewItem = true)
                    } else if (fragment.currentSelectedPosition == -1) {
                        fragment.currentSelectedPosition = 0
                        fragment.consumeViewedCurrentPage(emitViewed = false)
                    }
                    fragment.updateReportButtonVisibility()
                    fragment.syncPullGestureGateState()
                    // When no page is selected, false is passed as the second argument.
                    fragment.pauseAllPlayersExcept(fragment.currentSelectedPosition, fragment.currentSelectedPosition != -1)
                    PostListRefreshType.NONE
                })
            }

        }
}
