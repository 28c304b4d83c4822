/*
 * Records a symptom choice as up to three levels, with only the first required, and reports the
 * deepest level or a joined path.
 */
package com.valrera.petpal.core.entity.agent

data class SymptomChosenItemCacheEntity(
    /** 一级症状 */
    var firstLevel: SymptomListItemCacheEntity,
    /** 二级症状 */
    var secondLevel: SymptomListItemCacheEntity? = null,
    /** 三级症状 */
    var thirdLevel: SymptomListItemCacheEntity? = null
) {
    /**
     * 获取最终被选中的症状
     */
    fun getSelectedItem(): SymptomListItemCacheEntity {
        // The deepest non-null level wins: third, else second, else first.
        return thirdLevel ?: secondLevel ?: firstLevel
    }

    /**
     * 可指定分隔符
     */
    fun getFullPathString(delimiter: String = " > "): String {
        val parts = mutableListOf<String>()
        parts.add(firstLevel.name)
        secondLevel?.let { parts.add(it.name) }
        thirdLevel?.let { parts.add(it.name) }
        // Levels A and C with no second give "A > C", skipping the null level.
        return parts.joinToString(delimiter)
    }
}
