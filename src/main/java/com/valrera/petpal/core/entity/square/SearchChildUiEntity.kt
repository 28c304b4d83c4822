/*
 * One search option: category and item names with codes, empty by default, plus a selected flag.
 */
package com.valrera.petpal.core.entity.square

data class SearchChildUiEntity(
    val title: String = "", // (分类名称)
    val titleCode: String = "", // (分类名称code)
    val itemName: String = "", // 分类子项名称
    val itemCode: String = "", // 子项名称Code
    val isSelected: Boolean = false
)
