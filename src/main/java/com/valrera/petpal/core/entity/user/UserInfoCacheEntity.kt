package com.valrera.petpal.core.entity.user

import com.valrera.petpal.core.entity.member.UserLevelCacheEntity

/**
 * 用户数据模型（缓存）
 */
data class UserInfoCacheEntity(
    val userId: String = "",//用户id
    val nickName: String = "",//用户昵称
    val image: String = "",//用户头像
    val showId: String = "",//用户展示id
    val hxToken: String = "",//环信token
    val deviceId: String = "",//环信设备id
    val sex: Int = 0,//性别
    val isFemale: Boolean? = null,//是否是女会员
    val isBlack: Boolean = false,//是否拉黑别人
    val isBeBlack: Boolean = false,//是否被别人拉黑
    val isCustomer: Boolean = false,//是否是客服账号
    val isDoctor: Boolean = false,//是否为医生
    val introduction: String = "", //自我介绍
    val userLevel: UserLevelCacheEntity = UserLevelCacheEntity(),
    val textPetCharacter: String = "", // 宠物性格
    val textPetPreference: String = "", //宠物喜好
    val keePetRreTags: List<UserTagMineCacheEntity> = emptyList(), // 宠物喜好
    val keepPetPersonaTags: List<UserTagMineCacheEntity> = emptyList() //宠物性格
)
