package com.valrera.petpal.core.entity.perception

/**
 * 宠物 id 卡片
 */
data class PetIdentityCardDetailNetEntity(
    /** 卡片记录 ID */
    val cardId: Long? = null,
    /** id 卡片 uid */
    val idCardNo: String? = null,
    /** id 卡片序号 */
    val idCardSort: Int? = null,
    /** 宠物名称 */
    val name: String? = null,
    /** 宠物性别 */
    val sex: Int? = null,
    /** 宠物品系 */
    val category: String? = null,
    val birthday: String? = null,
    val aigcPhone: String? = null,
    /** id 卡片有效期-开始 */
    val validDateStart: String? = null,
    /** id 卡片有效期-结束 */
    val validDateEnd: String? = null,
    /** 是否参与活动 */
    val hasActivity: Boolean? = null,
    /** 主人名称 */
    val masterName: String? = null,
    /** 城市中文说明 */
    val provinceName: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val signature: String? = null,
    /** 父品种 id(可能为空) */
    val parentCategoryId: Long? = null,
    /** 重试标记 true可以重试 false不可重试 */
    val allowRetry: Boolean? = null
)
