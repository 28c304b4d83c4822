package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity
import kotlinx.coroutines.flow.FlowCollector

internal class LocationCollector(
    private val activity: AddNoteVideoActivity,
) : FlowCollector<GaoDeLocationCacheEntity> {
    override suspend fun emit(value: GaoDeLocationCacheEntity) {
        // Each location update also resets searchedCity, replacing any other city chosen before.
        activity.addressSearchUiViewModel.currentCity = value.city to value.adCode
        activity.addressSearchUiViewModel.searchedCity = value.city to value.adCode
    }
}
