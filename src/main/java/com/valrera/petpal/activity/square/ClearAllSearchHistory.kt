/*
 * Delegates clearing all search history to the activity's search history view model.
 */
package com.valrera.petpal.activity.square

internal suspend fun clearAllSearchHistory(
    activity: SquareSearchCenterActivity
) {
    activity.searchHistoryViewModel.clearAllSearch()
}
