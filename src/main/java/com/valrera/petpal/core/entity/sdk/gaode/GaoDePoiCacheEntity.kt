package com.valrera.petpal.core.entity.sdk.gaode

/**
 * 高德POI搜索结果
 */
data class GaoDePoiCacheEntity(
    /**
     * POI ID
     */
    var poiId: String = "",
    
    /**
     * 名称
     */
    var title: String = "",
    
    /**
     * 地址
     */
    var snippet: String = "",
    
    /**
     * 纬度
     */
    var latitude: Double = 0.0,
    
    /**
     * 经度
     */
    var longitude: Double = 0.0,
    
    /**
     * 距离
     */
    var distance: Int = 0,
    
    /**
     * 电话
     */
    var tel: String = "",
    
    /**
     * 省份
     */
    var provinceName: String = "",
    
    /**
     * 城市
     */
    var cityName: String = "",
    
    /**
     * 城市编码
     */
    var cityCode: String = "",
    
    /**
     * 区县
     */
    var adName: String = "",
    
    /**
     * 区县编码
     */
    var adCode: String = "",
    
    /**
     * 类型描述
     */
    var typeDes: String = "",
    
    /**
     * 商圈
     */
    var businessArea: String = "",
    
    /**
     * 缓存时间
     */
    var cacheTime: Long = System.currentTimeMillis()
)
