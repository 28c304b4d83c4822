package com.valrera.petpal.core.entity.square

/**
 * 领养/送养信息
 */
data class EditAdoptInfoNetEntity(
    val type: String? = null, //种类
    val typeId: Int? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val experience: String? = null,//经验
    val lifeStyle: String? = null, //生活状态
)
