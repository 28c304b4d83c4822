package com.valrera.petpal.core.entity.pet

import androidx.annotation.Keep

/**
 * 宠物品种Item
 * @param id       品种id
 * @param name     品种名称
 * @param pic      品种图片
 * @param initials 品种首字母
 */
@Keep
data class PetCategoryItemNetEntity(
    var id: String? = null,
    var name: String? = null,
    var pic: String? = null,
    var initials: String? = null,
    var parentId: Int? = null,
    var keyword: String? = null,
)
