/*
 * Takes each cached location entity from the flow and copies its city and adCode into the address
 * search view model.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Pair2

class AddNoteCityCollector(private val activity: AddNoteActivity) : FlowCollector<GaoDeLocationCacheEntity> {
    override suspend fun emit(value: GaoDeLocationCacheEntity) {
        // Current city and searched city get separate pairs with the same values, so both start
        // out equal.
        activity.addressSearchUiViewModel.setCurrentCity(Pair2(value.city, value.adCode))
        activity.addressSearchUiViewModel.setSearchedCity(Pair2(value.city, value.adCode))
    }
}
