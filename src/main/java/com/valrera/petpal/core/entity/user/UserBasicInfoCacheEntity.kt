/*
 * Cached user profile whose fields are all var, so a stored entry can be changed in place.
 */
package com.valrera.petpal.core.entity.user

/**
 * Numbers default to 0, source to "unknown" and usedFullUpdateTime to true; only headPicUrl,
 * isDelete and isDoctor may hold null.
 */
data class UserBasicInfoCacheEntity(
    var userId: String = "",
    var avatar: String = "",
    var nickname: String = "",
    var remark: String = "",
    var showId: String = "",
    var updateTime: Long = 0,
    var source: String = "unknown",
    var currentLevel: Int = 0,
    var headPicUrl: String? = null,
    var vipStatus: Int = 0,
    var isDelete: Boolean? = null,
    var isDoctor: Boolean? = null,
    var detailJson: String = "",
    var fullPropUpdateTime: Long = 0,
    var partialPropUpdateTime: Long = 0,
    var usedFullUpdateTime: Boolean = true,
)
