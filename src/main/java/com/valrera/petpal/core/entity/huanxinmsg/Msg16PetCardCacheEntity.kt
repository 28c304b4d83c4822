package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 宠物卡片消息 纯缓存实体
 * 字段分组：基础宠物信息
 */
data class Msg16PetCardCacheEntity(
    // 基础宠物信息
    var petId: String = "",              // 宠物ID
    var petImage: String = "",           // 宠物头像URL
    var petName: String = "",            // 宠物名称
    var reportId: String = "",           // 报告ID
    var reportType: String = "",         // 报告类型
    var petContent: String = "",         // 宠物描述内容
)
