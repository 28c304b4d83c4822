/*
 * The item chosen at each of up to three levels, where only the first is required.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.threelistview

data class ThreeListSelectedItem(
    val firstLevel: ThreeListItem,
    val secondLevel: ThreeListItem? = null,
    val thirdLevel: ThreeListItem? = null,
) {
    /**
     * This returns the deepest level that is not null.
     */
    fun getSelectedItem(): ThreeListItem {
        return thirdLevel ?: secondLevel ?: firstLevel
    }
    
    /**
     * The count comes from the deepest non-null level, so a third level without a second still
     * gives 3.
     */
    fun getLevelCount(): Int {
        return when {
            thirdLevel != null -> 3
            secondLevel != null -> 2
            else -> 1
        }
    }
    
    /**
     * Null levels are skipped, so the names "Dog" and "Food" give "Dog > Food".
     */
    fun getFullPathString(separator: String = " > "): String {
        val parts = mutableListOf<String>()
        parts.add(firstLevel.name)
        secondLevel?.let { parts.add(it.name) }
        thirdLevel?.let { parts.add(it.name) }
        return parts.joinToString(separator)
    }
}
