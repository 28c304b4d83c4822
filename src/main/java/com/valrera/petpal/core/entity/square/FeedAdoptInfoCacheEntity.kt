package com.valrera.petpal.core.entity.square

/**
 * 发领养帖或者送养帖的时候，用户填写宠物信息
 */
data class FeedAdoptInfoCacheEntity(
    var categoryId: String = "", //种类
    var categoryName: String = "",
    var experience: String = "", //经验
    var lifeStyle: String = "",
    var type: String = "",
    var typeId: String = "",
)
