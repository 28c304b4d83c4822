/*
 * Collects cached location entries from a flow and copies each entry's city and area code into the
 * address search view model.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Pair2

internal class LocationCollector(
    private val activity: AddNoteVideoActivity,
) : FlowCollector<GaoDeLocationCacheEntity> {
    override suspend fun emit(value: GaoDeLocationCacheEntity) {
        activity.addressSearchUiViewModel.setCurrentCity(Pair2(value.city, value.adCode))
        // The searched city is set to the same located pair.
        activity.addressSearchUiViewModel.setSearchedCity(Pair2(value.city, value.adCode))
    }
}
