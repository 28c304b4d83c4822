/*
 * Holds a queried user's summary; currentLevel and vipStatus default to 0, and every other field
 * defaults to null.
 */
package com.valrera.petpal.core.entity.user

data class UserQueryInfoResponseNetEntity (
    val id: String? = null,
    val nickName: String? = null,
    val image: String? = null,
    val isDelete: Boolean? = null,
    val currentLevel:Int = 0,
    //vipStatus为0 是没开通，1 是开通
    val headPicUrl: String? = null,
    val vipStatus:Int = 0,

)
