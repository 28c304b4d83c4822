/*
 * Refreshes the add-note screen from the activity's map state each time the flow emits. The
 * emitted Long is never read; only the emission matters.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.map.toAddressPoiUiEntity

import kotlinx.coroutines.flow.FlowCollector

class AddNoteLocationPoiCollector(private val activity: AddNoteActivity) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Every POI from mapAction is converted to a UI entity, and the converted list replaces
        // the current search results.
        activity.addressSearchUiViewModel.setSearchResults(activity.mapAction.obtainPoiList().map { it.toAddressPoiUiEntity() })

        // Read after the POI list; this value fills both field groups below.
        val location = activity.mapAction.location.value

        // The sell and buy groups get the same address, city, district and adCode, so both begin
        // from the current map location.
        activity.addNoteUIViewModel.setEditSellAddress(location.address)
        activity.addNoteUIViewModel.setEditSellCityName(location.city)
        activity.addNoteUIViewModel.setEditSellAdName(location.district)
        activity.addNoteUIViewModel.setEditSellAdCode(location.adCode)
        activity.addNoteUIViewModel.setEditBuyAddress(location.address)
        activity.addNoteUIViewModel.setEditBuyCityName(location.city)
        activity.addNoteUIViewModel.setEditBuyAdName(location.district)
        activity.addNoteUIViewModel.setEditBuyAdCode(location.adCode)
    }
}
