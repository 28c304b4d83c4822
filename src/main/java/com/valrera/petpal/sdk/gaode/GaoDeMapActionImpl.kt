package com.valrera.petpal.sdk.gaode

import android.content.Context
import android.util.Log

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.map.IMapAction
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity
import com.valrera.petpal.core.entity.map.toGaoDePoiListCacheEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiCacheEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiListNetEntity
import com.valrera.petpal.core.entity.sdk.gaode.LatLonPointNetEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlin.coroutines.resume

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AppLogger

/**
 * 高德地图功能的具体实现类。
 * 负责整合高德SDK的定位与POI搜索功能，提供统一的接口供上层调用。
 */
class GaoDeMapActionImpl(
    @param:ApplicationContext private val context: Context,
    private val configNet: IConfigNet
) : IMapAction {
    // 日志标签
    private val tag = "GaoDeMapActionImpl"

    // POI 搜索相关分页状态

    // 当前页码，默认为第一页
    private var pageNumber: Int = 1

    // 每页返回的结果数量，默认每页20条
    private var pageSize: Int = 20

    // 当前搜索结果是否还有更多数据
    private var hasMore = true

    // 搜索结果总页数
    private var totalPageCount: Int = 0


    // POI 搜索结果缓存
    // 存放所有已获取的地址数据
    private val addressList = mutableListOf<GaoDePoiCacheEntity>()

    // POI数据变更的状态流，标识数据何时发生了变更
    private val _poiChangeState = MutableStateFlow(0L)


    // 当前定位信息的状态流
    private val _location = MutableStateFlow(GaoDeLocationCacheEntity())
    /**
     * 当前定位的 StateFlow，可供外部观察位置变化
     */
    override val location: StateFlow<GaoDeLocationCacheEntity> = _location

    /**
     * 当前 POI 数据变更状态的 StateFlow，可供外部观察 POI 数据变化
     */
    override val poiChangeState: StateFlow<Long> = _poiChangeState

    /**
     * These live in the companion, so all instances share one SDK setup and one appKey. Calling a
     * search or location method before init has built them throws
     * UninitializedPropertyAccessException.
     */
    companion object{
        // 延迟初始化的 POI 搜索对象
        private lateinit var gaoDePoiSearch: GaoDePoiSearch

        // 延迟初始化的定位对象
        private lateinit var gaoDeLocationClient: GaoDeLocationClient

        // 高德 Map Key
        private var appKey: String = ""
    }

    /**
     * 根据经纬度获取对应的 Ad Code（区划代码）
     * @param latitude 纬度
     * @param longitude 经度
     * @param callback 获取成功或失败的回调
     */
    override fun getAdCodeByLocation(
        latitude: Double,
        longitude: Double,
        callback: (adcode: String?) -> Unit
    ) {
        // The callback gets only null on failure, so the error code reaches the log and not the
        // caller.
        gaoDePoiSearch.getAdCodeByLocation(latitude, longitude, object :
            GaoDePoiSearch.AdCodeCallback {
            override fun onAdCodeFound(adCode: String) {
                AppLogger.debug(tag, "获取adCode成功：$adCode")
                callback(adCode)
            }

            override fun onAdCodeError(code: Int, message: String?) {
                AppLogger.error(tag, "获取adCode失败：code=$code, message=$message")
                callback(null)
            }
        })
    }

    /**
     * 初始化高德地图 SDK，包括定位客户端与 POI 搜索客户端的创建
     */
    override suspend fun init() {
        // Catches every Exception, CancellationException included, so init never throws. A failed
        // setup is only logged, and the clients may stay unbuilt.
        try {
            // 已经初始化过后不再初始化
            if (!appKey.isNullOrEmpty())return
            // 查询后台高德地图配置
            val requestConfig = RequestQueryConfigNetEntity(listOf("GAO_DE_CONFIG"))
            val configResponse = configNet.requestQueryConfig(requestConfig)
            // appKey is set before the SDK and clients are created. Once the config call has
            // returned, later init calls return early; if a following step throws, appKey is
            // cleared so a later init call runs again. A missing code falls back to the default literal.
            appKey =  configResponse.gaoDeConfigResponse?.code?:"YOUR_GAODE_APP_KEY"
            AppLogger.debug(tag, "高德SDK appKey已获取")
            delay(1000L)
            // 初始化高德 SDK
            GaoDeInitializer.INSTANCE.init(context, appKey)
            // 初始化定位客户端
            gaoDeLocationClient = GaoDeLocationClient(context).apply {
                // 使用默认定位配置
                init()
            }
            // 初始化 POI 搜索 客户端
            gaoDePoiSearch = GaoDePoiSearch(context)
        } catch (e: Exception){
            appKey = ""
            Log.e(tag, "初始化高德SDK失败：" + e.message)
        }

    }

    /**
     * 获取当前定位的城市编码。
     * @return 当前定位的城市编码。
     */
    override fun obtainLocationCityCode(): String {
        // Keeps all but the last two digits and appends "00", so "110105" becomes "110100". An
        // empty or one-character code is returned unchanged.
        return location.value.adCode.let {
            // 如果 adcode 长度大于等于 2，删除最后两位数字，并与 "00" 拼接
            if (it.length >= 2) {
                it.substring(0, it.length - 2) + "00"
            } else {
                it // 如果长度小于 2，直接返回原值
            }
        }
    }

    /**
     * 获取当前缓存的 POI 数据。
     * 返回缓存的所有地址数据，可能会受限于分页获取的结果。
     * @return 当前缓存的 POI 数据列表
     */
    override fun obtainPoiList(): List<GaoDePoiCacheEntity> = addressList
    /**
     * 启动定位并返回定位结果。
     * 该方法会启动一次定位，当定位成功时，返回对应的位置信息，定位失败则返回 null。
     * 该方法为挂起函数，需在协程中调用。
     * @return 当前定位信息。若定位失败返回 null。
     */
    override suspend fun requestLocation(): GaoDeLocationCacheEntity? = suspendCancellableCoroutine { cont ->
        // 获取定位客户端实例，未初始化则抛出异常
        gaoDeLocationClient.start(object : GaoDeLocationClient.Callback {
            /**
             * 定位成功后的回调函数。
             * 更新定位信息并通过协程继续返回定位数据。
             * @param location 定位成功的地理位置信息
             */
            override fun onLocationSuccess(location: GaoDeLocationCacheEntity) {
                // A result without a city counts as failure: null is returned and the stored
                // location keeps its previous value.
                if (location.city.isNullOrEmpty()) {
                    cont.resume(null) // 返回 null 表示定位失败
                    return
                }
                // 更新当前定位信息
                _location.value = location
                AppLogger.debug(tag, "定位成功：location=$location")
                // The continuation may be resumed only once. Each start must end in exactly one of
                // these callbacks, or a second resume throws IllegalStateException.
                cont.resume(location) // 定位成功，返回位置信息
            }

            /**
             * 定位失败后的回调函数。
             * 在定位失败时返回 null 并记录错误信息。
             * @param errorCode 错误码
             * @param errorInfo 错误详细信息
             */
            override fun onLocationError(errorCode: Int, errorInfo: String?) {
                AppLogger.error(tag, "定位失败：errorCode=$errorCode, errorInfo=$errorInfo")
                cont.resume(null) // 定位失败，返回 null
            }
        })
    }

    /**
     * 重置 POI 搜索缓存数据和分页状态。
     * 该方法会清除缓存中的所有数据，并重置分页信息，通常用于重新开始一轮新的 POI 搜索。
     */
    override fun resetPoiCacheData() {
        // 重置分页信息
        hasMore = false
        // Page 1 makes the next searchByPoi start over instead of continuing the previous query.
        pageNumber = 1
        totalPageCount = 0

        // 清空缓存的地址数据
        addressList.clear()
    }

    /**
     * 执行附近 POI 搜索。
     * 该方法会根据当前的纬度、经度、页码和每页结果数量执行网络请求，并返回搜索结果。
     * 该方法为挂起函数，需要在协程中调用。
     * @return 搜索结果，返回 `GaoDePoiListNetEntity` 对象，若搜索失败则返回 `null`。
     */
    private suspend fun executePoiSearchNearRequest(): GaoDePoiListNetEntity? {
        // Uses the last location stored by requestLocation. Before one succeeds, these are the
        // default entity's coordinates.
        val latLonPointNetEntity = LatLonPointNetEntity(_location.value.latitude, _location.value.longitude)
        return suspendCancellableCoroutine { cont ->
            // 调用 gaoDePoiSearch 的附近 POI 搜索，搜索半径使用默认值
            gaoDePoiSearch.searchNearByKeyword(
                keyword = "",
                location = latLonPointNetEntity,
                page = pageNumber,
                pageSize = pageSize,
                callback = object : GaoDePoiSearch.Callback {
                    override fun onPoiSearched(poiResult: GaoDePoiListNetEntity) {
                        // 搜索成功，返回 POI 搜索结果
                        cont.resume(poiResult)
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        // 搜索失败，记录错误信息并返回 null
                        AppLogger.error(tag, "POI搜索网络请求失败：code=$errorCode, message=$errorMessage")
                        cont.resume(null)
                    }
                }
            )
        }
    }
    /**
     * 执行 POI 搜索请求。
     * 该方法会根据关键词和城市编码执行网络请求，并返回搜索结果。
     * 该方法为挂起函数，需要在协程中调用。
     * @param keyword 搜索关键词。
     * @param cityCode 搜索的城市编码。
     * @return 搜索结果，返回 `GaoDePoiListNetEntity` 对象，若搜索失败则返回 `null`。
     */
    private suspend fun executePoiSearchRequest(keyword: String?, cityCode: String?): GaoDePoiListNetEntity? = suspendCancellableCoroutine { cont ->
        // 调用 gaoDePoiSearch 的关键词 POI 搜索
        gaoDePoiSearch.searchByKeyword(
            keyword = keyword,
            cityCode = cityCode,
            page = pageNumber,
            pageSize = pageSize,
            callback = object : GaoDePoiSearch.Callback {
                override fun onPoiSearched(poiResult: GaoDePoiListNetEntity) {
                    // 搜索成功，返回 POI 搜索结果
                    cont.resume(poiResult)
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    // 搜索失败，记录错误信息并返回 null
                    AppLogger.error(tag, "POI搜索网络请求失败：code=$errorCode, message=$errorMessage")
                    cont.resume(null)
                }
            }
        )
    }

    /**
     * 更新 POI 搜索结果的缓存数据。
     * 该方法会将返回的 POI 数据添加到缓存中，并更新分页信息。
     * @param poiResult 返回的 POI 搜索结果。
     */
    private fun updatePoiCacheData(poiResult: GaoDePoiListNetEntity) {
        // Results are appended and never de-duplicated, so resetPoiCacheData must run before a new
        // query. The next request asks for the page after the one returned: pageNum 1 sets
        // pageNumber to 2. The timestamp marks the change, and StateFlow skips an equal value, so
        // two updates in the same millisecond emit once.
        val cacheEntity = poiResult.toGaoDePoiListCacheEntity()
        // 更新分页信息
        pageNumber = cacheEntity.pageNum + 1
        hasMore = cacheEntity.hasMore
        totalPageCount = cacheEntity.pageCount

        // 添加缓存的地址数据
        addressList.addAll(cacheEntity.pois)

        // 通知观察者数据已更新
        _poiChangeState.update { System.currentTimeMillis() }
    }

    /**
     * 根据关键词和城市编码搜索 POI 数据。
     * 该方法会在协程中执行网络请求，并返回搜索结果的成功或失败标识。
     * @param keyword 搜索的关键词。
     * @param cityCode 搜索的城市编码，为空时使用当前定位的城市编码。
     * @return 搜索结果是否成功，成功则返回 `true`，失败则返回 `false`。
     */
    override suspend fun searchByPoi(keyword: String?, cityCode: String?): Boolean {
        var res = false // 默认返回搜索失败
        try {
            AppLogger.debug(tag, "开始POI搜索：关键字=$keyword")

            // 如果关键词为空，执行附近的 POI 搜索
            val apiResponse = if (keyword.isNullOrEmpty()) {
                // A null or empty keyword searches near the stored location, and cityCode is then
                // ignored.
                executePoiSearchNearRequest() // 根据位置进行搜索
            } else {
                // Only a null cityCode is replaced by the located city code. An empty string is
                // passed on as given.
                executePoiSearchRequest(keyword, cityCode?:obtainLocationCityCode()) // 根据关键词和城市编码进行搜索
            }

            // 更新缓存数据并返回成功标志
            apiResponse?.let {
                // A null response leaves cache and paging untouched, and false is returned.
                updatePoiCacheData(it)
                AppLogger.debug(tag, "POI搜索成功：关键字=$keyword, 结果数=${it.pois.size}")
                res = true
            }
        } catch (e: Exception) {
            // Exceptions, including an unbuilt client, are logged and reported as false.
            Log.e(tag, "POI搜索失败：" + e.message)
        }
        return res // 返回搜索结果的成功标志
    }
}
