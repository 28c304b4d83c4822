package com.valrera.petpal.core.entity.user

/**
 * 搜索结果本地数据实体类
 */
data class SearchUserCacheEntity(
    var userId: String = "",
    var nickName: String = "",
    var image: String = "",
    var fanQty: Int = 0,//粉丝数字
    var fanQtyDesc: String = "",
    var isFollowed: Boolean = false,
    var isFans: Boolean = false,
)
