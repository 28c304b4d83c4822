/*
 * Converts between the app's coordinate and POI entities and the AMap search SDK types. The two
 * coordinate extensions copy latitude and longitude in either direction. toGaoDePoiListNetEntity
 * runs each PoiItem of a PoiResult through toGaoDePoiNetEntity and fills in the paging fields,
 * which turns one search result into one list entity.
 */
package com.valrera.petpal.sdk.gaode

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiListNetEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiNetEntity
import com.valrera.petpal.core.entity.sdk.gaode.LatLonPointNetEntity

/**
 * 将 LatLonPointNetEntity 转换为 LatLonPoint。
 * 这里是对类型的转换，确保可以用于高德SDK。
 */
fun LatLonPointNetEntity.toLatLonPoint(): LatLonPoint {
    return LatLonPoint(latitude, longitude)
}

/**
 * 将 LatLonPoint 转换为 LatLonPointNetEntity。
 */
fun LatLonPoint.toLatLonPointNetEntity(): LatLonPointNetEntity {
    return LatLonPointNetEntity(latitude, longitude)
}


/**
 * A POI without a latLonPoint gets 0.0 for both latitude and longitude, and every other field is
 * copied as the SDK returns it.
 */
fun toGaoDePoiNetEntity(pois: PoiItem): GaoDePoiNetEntity{
    return GaoDePoiNetEntity(
        poiId = pois.poiId, // POI的唯一标识符
        title = pois.title, // POI的名称
        snippet = pois.snippet, // POI的地址
        latitude = pois.latLonPoint?.latitude ?: 0.0, // POI的纬度
        longitude = pois.latLonPoint?.longitude ?: 0.0, // POI的经度
        distance = pois.distance, // 距离（与某一参考点的距离）
        tel = pois.tel, // 电话
        postcode = pois.postcode, // 邮政编码
        website = pois.website, // 网站URL
        email = pois.email, // 电子邮件
        provinceName = pois.provinceName, // 省份名称
        provinceCode = pois.provinceCode, // 省份代码
        cityName = pois.cityName, // 城市名称
        cityCode = pois.cityCode, // 城市代码
        adName = pois.adName, // 行政区名称
        adCode = pois.adCode, // 行政区代码
        typeCode = pois.typeCode, // POI的业务类型编码
        typeDes = pois.typeDes, // POI的类型描述
        shopID = pois.shopID, // POI所属商户ID
        direction = pois.direction, // POI相对参考点的位置方向
        parkingType = pois.parkingType, // 停车场类型（只针对停车场）
        businessArea = pois.businessArea // POI所在商圈
    )
}

/**
 * If the result has no query, paging falls back to page 1 with size 20 and cityCode is left null.
 * searchKeyword is stored unchanged as query and is empty when omitted.
 */
fun toGaoDePoiListNetEntity(poiResult: PoiResult,searchKeyword:String = ""): GaoDePoiListNetEntity{
    return GaoDePoiListNetEntity(
        pois = poiResult.pois?.map { toGaoDePoiNetEntity(it) } ?: emptyList(),  // 处理 null 的情况
        pageNum = poiResult.query?.pageNum ?: 1,  // 处理 null 的情况
        pageSize = poiResult.query?.pageSize ?: 20,  // 处理 null 的情况
        pageCount = poiResult.pageCount,
        suggestion = poiResult.searchSuggestionKeywords ?: emptyList(),  // 处理 null 的情况
        query = searchKeyword,
        cityCode = poiResult.query?.city
    )
}
