package com.valrera.petpal.core.entity.agent

/**
 * 参数解释:
 * @param petNum 宠物数量
 */
data class TextPetFileUIEntity(
    var petNum: Int,
    val pageType: PageType = PageType.COMMON,
    val id: String = "",
    val name: String = "",
    val imageUrl: String = "",//头像
    val sexDesc: String = "",
    val categoryDesc: String = "",
    var weightKg: Float = 0f,//宠物当前重量
    var sterilizationDesc: String = "",//绝育描述
    val ageDesc: String = "",//年龄段描述
)
