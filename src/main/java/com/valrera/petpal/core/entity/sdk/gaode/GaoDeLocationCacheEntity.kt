package com.valrera.petpal.core.entity.sdk.gaode

/**
 * 缓存的高德 SDK 定位结果实体。
 */
data class GaoDeLocationCacheEntity(
    /**
     * 纬度。
     */
    var latitude: Double = 0.0,
    /**
     * 经度。
     */
    var longitude: Double = 0.0,
    /**
     * 水平精度，单位：米。
     */
    var accuracyMeters: Float = 0f,
    /**
     * 移动速度，单位：米/秒。
     */
    var speedMetersPerSecond: Float = 0f,
    /**
     * 海拔高度，单位：米。
     */
    var altitudeMeters: Double = 0.0,
    /**
     * 行进方向，单位：度。
     */
    var bearingDegrees: Float = 0f,
    /**
     * 定位来源。
     */
    var provider: String = "",
    /**
     * 国家。
     */
    var country: String = "",
    /**
     * 省份。
     */
    var province: String = "",
    /**
     * 城市；默认为“全国”。
     */
    var city: String = "全国",
    /**
     * 区县。
     */
    var district: String = "",
    /**
     * 街道。
     */
    var street: String = "",
    /**
     * 门牌号。
     */
    var streetNumber: String = "",
    /**
     * 城市编码。
     */
    var cityCode: String = "",
    /**
     * 区县编码。
     */
    var adCode: String = "",
    /**
     * 格式化地址。
     */
    var address: String = "",
    /**
     * 最近 POI 名称。
     */
    var poiName: String = "",
    /**
     * 定位时间。
     */
    var locationTimeMillis: Long = 0L,
    /**
     * 定位类型。
     */
    var locationType: Int = 0,
)
