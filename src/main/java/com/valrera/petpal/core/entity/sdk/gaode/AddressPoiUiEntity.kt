package com.valrera.petpal.core.entity.sdk.gaode

/**
POI详细信息
 */
data class AddressPoiUiEntity(
    val poiId: String = "", // 地址ID
    val title: String = "", // 地址名称
    val address: String = "", // 地址全名
    val latitude: Double = 0.0, // 纬度
    val longitude: Double = 0.0, // 经度
    val distanceText: String = "", //距离（--m or --km）
    val cityName: String = "", // 城市名称
    val cityCode: String = "", // 城市编码
    var adName: String = "", // 区县名称
    var adCode: String = "" // 区县编码
)
