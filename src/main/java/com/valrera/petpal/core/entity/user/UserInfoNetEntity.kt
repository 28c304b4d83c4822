/*
 * Holds one user's profile; every field has a default except isBlack and isBeBlack, so those two
 * must always be passed when constructing it.
 */
package com.valrera.petpal.core.entity.user

/**
 * followRelationType and isCustomer may be null, while isDoctor may not.
 */
data class UserInfoNetEntity(
    val userId: String? = null,
    val nickName: String? = null,
    val remark: String? = null,//备注名
    val image: String? = null,
    val showId:String? = null,
    val hxToken: String? = null,
    val sex:Int = 0,//:1  男  2 女
    val introduction:String? = null,
    val followRelationType:Int? = 0,
    val isBlack: Boolean,// 是否已拉黑
    val isBeBlack: Boolean,// 是否已被拉黑
    val isCustomer:Boolean? = null,
    val isDoctor:Boolean = false,// 是否是认证医生

    val keePetRreTags: List<UserTagMineNetEntity>? = null,// 我的关注宠物
    val keepPetPersonaTags: List<UserTagMineNetEntity>? = null,// 养宠人设

)
