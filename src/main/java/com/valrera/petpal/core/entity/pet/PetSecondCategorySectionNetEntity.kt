/*
 * Groups second-level category items under one initials value; both fields are mutable and
 * nullable.
 */
package com.valrera.petpal.core.entity.pet

data class PetSecondCategorySectionNetEntity(
    // 首字母
    var initials: String? = null,
    // 二级分类列表
    var categoryList: List<PetCategoryItemNetEntity>? = null
)
