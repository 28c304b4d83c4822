/*
 * Runs AMap POI keyword searches and reverse geocoding, and reports each outcome through small
 * callback interfaces. Both keyword methods build a PoiSearch.Query and hand it to doSearch. The
 * nearby method also gives a center and radius, which become a circular search bound. doSearch
 * creates a new PoiSearch on every call, registers a listener and starts the asynchronous search.
 * Results are converted into a GaoDePoiListNetEntity. getAdCodeByLocation likewise creates a new
 * GeocodeSearch per call. Exceptions thrown while building or starting a request go to the same
 * callback's error method.
 */
package com.valrera.petpal.sdk.gaode

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiListNetEntity
import com.valrera.petpal.core.entity.sdk.gaode.LatLonPointNetEntity

class GaoDePoiSearch(private val appContext: Context) {

    /**
     * Receives the outcome of a keyword search. errorCode is the AMap result code, an
     * AMapException's own code, or -1 for any other exception.
     */
    interface Callback {
        fun onPoiSearched(result: GaoDePoiListNetEntity)
        fun onError(errorCode: Int, errorMessage: String?)
    }

    /**
     * Receives the outcome of getAdCodeByLocation. -1 is used both for non-AMap exceptions and for
     * a successful lookup whose adCode is null or empty.
     */
    interface AdCodeCallback {
        fun onAdCodeFound(adCode: String)
        fun onAdCodeError(errorCode: Int, errorMessage: String?)
    }

    /**
     * City-scoped search with no geographic bound. The category argument is empty, and a null
     * cityCode becomes an empty string. page is set as the query's pageNum.
     */
    fun searchByKeyword(
        keyword: String?,
        cityCode: String?,
        page: Int = 1,
        pageSize: Int = 20,
        callback: Callback
    ) {
        val query = PoiSearch.Query(keyword, "", cityCode ?: "")
        query.pageNum = page
        query.pageSize = pageSize
        doSearch(query, null, null, callback)
    }

    /**
     * Searches without a city and limits results to a circle of radiusMeters around location. With
     * the defaults, this is page 1 of 20 items within 1000 m.
     */
    fun searchNearByKeyword(
        keyword: String,
        location: LatLonPointNetEntity,
        radiusMeters: Int = 1000,
        page: Int = 1,
        pageSize: Int = 20,
        callback: Callback
    ) {
        val query = PoiSearch.Query(keyword, "", "")
        query.pageNum = page
        query.pageSize = pageSize
        doSearch(query, location.toLatLonPoint(), radiusMeters, callback)
    }

    /**
     * 根据经纬度查询高德行政区划编码（adCode）
     * @param latitude 纬度
     * @param longitude 经度
     * @param callback 回调，成功返回 adCode，失败返回错误信息
     */
    fun getAdCodeByLocation(latitude: Double, longitude: Double, callback: AdCodeCallback) {
        try {
            val geocodeSearch = GeocodeSearch(appContext)
            // Only onRegeocodeSearched reports anything, because this method sends a
            // reverse-geocode query only.
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                    // 忽略地理编码结果
                }

                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    // Success needs both the success code and a non-null result. A success code
                    // with a null result still goes to the failure branch and passes rCode along.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                        val adCode = result.regeocodeAddress.adCode
                        if (!adCode.isNullOrEmpty()) {
                            callback.onAdCodeFound(adCode)
                        } else {
                            callback.onAdCodeError(-1, "adCode为空")
                        }
                    } else {
                        callback.onAdCodeError(rCode, "逆地理编码失败")
                    }
                }
            })

            // 1000f is the search radius in meters, and GeocodeSearch.AMAP marks the point as
            // being in AMap's coordinate system.
            val query = RegeocodeQuery(
                LatLonPoint(latitude, longitude),
                1000f,
                GeocodeSearch.AMAP
            )
            // Returns at once; the adCode arrives later through the listener above.
            geocodeSearch.getFromLocationAsyn(query)
        } catch (e: Exception) {
            // AMapException keeps its SDK error code, and every other exception is reported as -1
            // with its message.
            if (e is AMapException) {
                callback.onAdCodeError(e.errorCode, e.message)
            } else {
                callback.onAdCodeError(-1, e.message)
            }
        }
    }

    private fun doSearch(
        query: PoiSearch.Query,
        center: LatLonPoint?,
        radiusMeters: Int?,
        callback: Callback
    ) {
        try {
            // A fresh PoiSearch per call means each search has its own query and listener.
            val poiSearch = PoiSearch(appContext, query)

            // The bound is set only when both values are present. searchByKeyword passes two
            // nulls, so its search is not limited by distance.
            if (center != null && radiusMeters != null) {
                poiSearch.bound = PoiSearch.SearchBound(center, radiusMeters)
            }

            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
                    // 忽略单条详情回调
                }

                override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                        // The query's keyword is passed to the converter, with null replaced by an
                        // empty string.
                        callback.onPoiSearched(toGaoDePoiListNetEntity(result, query.queryString ?: ""))
                    } else {
                        callback.onError(rCode, "POI search failed")
                    }
                }
            })
            poiSearch.searchPOIAsyn()
        } catch (e: Exception) {
            // Errors raised while constructing or starting the search are reported here, using the
            // same code rules as the listener's failure path.
            if (e is AMapException) {
                callback.onError(e.errorCode, e.message)
            } else {
                callback.onError(-1, e.message)
            }
        }
    }
}
