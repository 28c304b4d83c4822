/*
 * Holds one cached blacklist entry in mutable fields; every string defaults to empty and
 * updateTime to zero, so it can be built without arguments.
 */
package com.valrera.petpal.core.entity.message

data class MessageBlackListCacheEntity(
    var id: String = "",

    var optionUserId: String = "",

    var bizType: String = "",

    var bizTypeDesc: String = "",

    var enemyId: String = "",

    var enemyName: String = "",

    var enemyImage: String = "",

    var startDate: String = "",

    var endDate: String = "",

    var createTime: String = "",

    var updateTime: Long = 0
)
