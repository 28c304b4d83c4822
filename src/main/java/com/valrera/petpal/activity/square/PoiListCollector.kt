/*
 * On each emission it ignores the Long value itself, reloads the map's POI list into the address
 * search results, and copies the current map location into both the sell and the buy address
 * fields.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.map.toAddressPoiUiEntity
import kotlinx.coroutines.flow.FlowCollector

/** 刷新 POI 搜索结果，并用当前定位填充买卖地址 */
internal class PoiListCollector(
    private val activity: AddNoteVideoActivity,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        activity.addressSearchUiViewModel.setSearchResults(activity.mapAction
            .obtainPoiList().map { poi -> poi.toAddressPoiUiEntity() })

        // The location is read once, so the sell and buy fields get the same snapshot.
        val loc = activity.mapAction.location.value
        activity.addNoteVideoUIViewModel.setEditSellAddress(loc.address)
        activity.addNoteVideoUIViewModel.setEditSellCityName(loc.city)
        activity.addNoteVideoUIViewModel.setEditSellAdName(loc.district)
        activity.addNoteVideoUIViewModel.setEditSellAdCode(loc.adCode)

        activity.addNoteVideoUIViewModel.setEditBuyAddress(loc.address)
        activity.addNoteVideoUIViewModel.setEditBuyCityName(loc.city)
        activity.addNoteVideoUIViewModel.setEditBuyAdName(loc.district)
        activity.addNoteVideoUIViewModel.setEditBuyAdCode(loc.adCode)
    }
}
