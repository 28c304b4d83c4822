/*
 * Carries an edit of a pet's profile, including body-condition answers and posture images.
 */
package com.valrera.petpal.core.entity.pet

/**
 * Numeric fields are non-null and default to zero, while text fields default to null.
 */
data class RequestEditPetNetEntity(
    val id: String? = null,
    val name:String? = null,
    val image: String? = null,
    val sex: Int = 0,
    val birthday: String? = null,
    val arrivalTime: String? = null,
    val categoryId: String? = null,//宠物品种id
    val weight: Float = 0.0f,
    val sterilization: Int = 0,//是否绝育
    val bcsOptionList: List<RequestPetArchiveBscOptionNetEntity>? = null,//身体状况评估选项
    val frontImage: String? = null, //正面体态图片地址
    val sideImage: String? = null  //侧面体态图片地址
)
