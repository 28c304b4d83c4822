package unnamed

import kotlinx.coroutines.delay

private suspend fun VideoListFragment.handleSelectedPage(
    position: Int,
) {
    // Pause runs before currentSelectedPosition moves to the new position.
    pauseCurrentPage()
    currentSelectedPosition = position
    syncPullGestureGateState()
    delay(20)
    resumeCurrentPage()
}
