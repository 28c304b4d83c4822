package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.map.toAddressPoiUiEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity

import kotlinx.coroutines.flow.FlowCollector

class AddNoteLocationPoiCollector(private val activity: AddNoteActivity) : FlowCollector<Long> {
    /**
     * The emitted number is never read; each emission refreshes POI results and addresses.
     */
    override suspend fun emit(value: Long) {
        activity.addressSearchUiViewModel.searchResults = activity.mapAction.obtainPoiList().map { it.toAddressPoiUiEntity() }

        // Throws unless the current location value is a non-null GaoDeLocationCacheEntity.
        val location = activity.mapAction.location.value as GaoDeLocationCacheEntity

        activity.addNoteUIViewModel.editSellAddress = location.address
        activity.addNoteUIViewModel.editSellCityName = location.city
        activity.addNoteUIViewModel.editSellAdName = location.district
        activity.addNoteUIViewModel.editSellAdCode = location.adCode
        // Buy fields receive the same location as sell fields.
        activity.addNoteUIViewModel.editBuyAddress = location.address
        activity.addNoteUIViewModel.editBuyCityName = location.city
        activity.addNoteUIViewModel.editBuyAdName = location.district
        activity.addNoteUIViewModel.editBuyAdCode = location.adCode
    }
}
