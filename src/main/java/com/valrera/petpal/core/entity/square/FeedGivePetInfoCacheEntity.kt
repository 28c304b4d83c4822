package com.valrera.petpal.core.entity.square

/**
 * All fields are defaulted and mutable, so an empty instance can be built.
 */
data class FeedGivePetInfoCacheEntity(
    var categoryId: String = "",//小类id
    var categoryName: String = "",//小类名称
    var healthInfos: List<String> = emptyList(),//健康信息列表
    var sex: Long = 0,//性别
    var source: String = "",//来源
    var type: String = "",//大类id
    var typeId: String = "",//品种id
)
