package com.valrera.petpal.core.entity.square

/**
 * 发布领养信息帖子
 */
data class RequestAdoptInfoNetEntity(
    /** 领养宠物类型 */
    val type: String? = null,
    /** 领养宠物类型身份 */
    val typeId: Int = 0,
    /** 领养宠物品种 */
    val categoryId: String? = null,
    /** 领养宠物品种名称 */
    val categoryName: String? = null,
    /** 过往养宠经验 */
    val experience: String? = null,
    /** 生活方式 */
    val lifeStyle: String? = null
)
