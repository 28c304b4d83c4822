/*
 * Groups a parent's name and code with its list of cached string child items, all required.
 */
package com.valrera.petpal.core.entity.square

data class ParentCacheEntity(
    val parentName: String,
    val parentCode: String,
    val children: List<ItemStringCacheEntity>
)
