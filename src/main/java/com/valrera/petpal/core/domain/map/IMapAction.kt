/*
 * Declares a suspend-initialised location and POI search service whose results arrive as return
 * values, a callback, or the two StateFlows imported under the alias ObservableFlow.
 */
package com.valrera.petpal.core.domain.map

import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiCacheEntity
import kotlinx.coroutines.flow.StateFlow as ObservableFlow

interface IMapAction {
    /**
     * Holds only a Long; the POI entities themselves are read through obtainPoiList.
     */
    val poiChangeState: ObservableFlow<Long>

    val location: ObservableFlow<GaoDeLocationCacheEntity>

    suspend fun init()

    fun getAdCodeByLocation(latitude: Double, longitude: Double, callback: (String?) -> Unit)

    fun obtainLocationCityCode(): String

    fun obtainPoiList(): List<GaoDePoiCacheEntity>

    fun resetPoiCacheData()

    suspend fun searchByPoi(keyword: String?, cityCode: String? = null): Boolean

    suspend fun requestLocation(): GaoDeLocationCacheEntity?
}
