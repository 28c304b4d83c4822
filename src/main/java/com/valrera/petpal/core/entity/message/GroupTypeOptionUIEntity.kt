package com.valrera.petpal.core.entity.message

/**
 * 建群时可选的一个群类型：id 为类型编码，name 为显示名称，isChosen 表示当前是否被选中。
 */
data class GroupTypeOptionUIEntity(
    val id: String = "",
    val name: String = "",
    val isChosen: Boolean = false
)
