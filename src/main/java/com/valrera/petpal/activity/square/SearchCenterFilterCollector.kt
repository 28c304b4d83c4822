/*
 * Feeds each emitted search condition cache into the activity's search enter UI view model,
 * converting it to a filter UI entity on every emission before the filter UI data is set.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.map.toSearchEnterFilterUiEntity
import com.valrera.petpal.core.entity.square.AllSearchConditionCacheEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SearchCenterFilterCollector(
    private val activity: SquareSearchCenterActivity
) : FlowCollector<AllSearchConditionCacheEntity> {
    override suspend fun emit(value: AllSearchConditionCacheEntity) {
        activity.searchEnterUiViewModel.setFilterUiData(
            toSearchEnterFilterUiEntity(value))
    }
}
