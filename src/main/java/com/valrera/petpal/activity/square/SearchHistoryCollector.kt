/*
 * On every emission, reloads all saved searches from the history view model and pushes a fresh
 * list built from them into the search enter UI state.
 */
package com.valrera.petpal.activity.square

import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistoryCollector(
    private val activity: SquareSearchCenterActivity
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val searchHistory = activity.searchHistoryViewModel.obtainAllSearch()
        activity.searchEnterUiViewModel.setSearchHistory(searchHistory.toList())
    }
}
