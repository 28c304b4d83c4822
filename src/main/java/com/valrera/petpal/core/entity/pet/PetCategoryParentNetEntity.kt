package com.valrera.petpal.core.entity.pet

/**
 * 一个父分类（猫、狗）下的品种：热门品种和按首字母分组的二级品种。Lists default to null.
 */
data class PetCategoryParentNetEntity(
    // 父分类ID
    var parentId: String? = null,
    // 父分类名称
    var parentName: String? = null,
    // 热门分类列表
    var topCategoryList: List<PetTopCategoryNetEntity>? = null,
    // 按首字母分组的二级分类列表
    var secondCategoryList: List<PetSecondCategorySectionNetEntity>? = null
)
