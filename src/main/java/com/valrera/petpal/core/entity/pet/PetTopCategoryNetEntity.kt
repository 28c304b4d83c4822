package com.valrera.petpal.core.entity.pet

/**
 * 宠物顶层分类实体中的单个分类项。用于表示宠物分类中的主要类别，包含分类的基本信息。
 */
data class PetTopCategoryNetEntity(
    // 分类ID
    var id: String? = null,
    // 分类名称
    var name: String? = null,
    // 分类图片
    var pic: String? = null,
    // 名称的首字母
    var initials: String? = null,
    // 父分类ID
    var parentId: Int? = null
)
