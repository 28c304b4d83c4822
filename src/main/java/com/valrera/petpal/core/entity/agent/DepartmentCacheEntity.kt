/*
 * Cached department group: one first-level name with a replaceable list of second-level entries.
 */
package com.valrera.petpal.core.entity.agent

data class DepartmentCacheEntity(
    var firstDept: String = "",
    var secondDeptList: List<SecondDeptCacheEntity> = listOf(),
)
