package com.valrera.petpal.core.entity.agent

/**
 * Tree node with mutable fields; level starts at 1, and null children means none set.
 * parent is kept out of the constructor so equals, hashCode, toString and copy do not follow it
 * back up the tree.
 */
data class PartDrugCacheEntity(
    var id: String = "",
    var name: String = "",
    var children: List<PartDrugCacheEntity>? = null,
    var isSelected: Boolean = false,
    var level: Int = 1
) {
    var parent: PartDrugCacheEntity? = null
}
