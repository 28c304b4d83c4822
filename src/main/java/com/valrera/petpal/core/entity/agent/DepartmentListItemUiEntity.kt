/*
 * One row of a department list, where itemType decides whether sectionTitle or department is read.
 */
package com.valrera.petpal.core.entity.agent

// 列表数据项：分组标题或部门
data class DepartmentListItemUiEntity(
    var itemType: Int = TYPE_DEPARTMENT,
    var sectionTitle: String = "",         // 类型为标题时使用
    var department: DepartmentUiEntity? = null // 类型为部门时使用
) {
    /**
     * A new item defaults to TYPE_DEPARTMENT, yet its department starts out null.
     */
    companion object {
        const val TYPE_SECTION_HEADER = 0
        const val TYPE_DEPARTMENT = 1
    }
}
