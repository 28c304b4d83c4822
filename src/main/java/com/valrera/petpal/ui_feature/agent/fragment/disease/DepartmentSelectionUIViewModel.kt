/*
 * Holds the state for picking a department: a flat list of section headers and department rows,
 * plus the department last chosen, both exposed read-only as StateFlows. A raw department list is
 * grouped into fixed sections by name before it is published, or a prebuilt row list can be set
 * directly. Choosing a department rewrites the chosen flag on every department row and records the
 * choice, and reset clears both flows.
 */
package com.valrera.petpal.ui_feature.agent.fragment.disease

import com.valrera.petpal.core.entity.agent.DepartmentListItemUiEntity
import com.valrera.petpal.core.entity.agent.DepartmentUiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel as BaseViewModel

class DepartmentSelectionUIViewModel : BaseViewModel() {

    /**
     * Backing list for the UI, with headers and department rows interleaved in display order.
     */
    private val _departmentListItems =
        MutableStateFlow<List<DepartmentListItemUiEntity>>(emptyList())
    val departmentListItems: StateFlow<List<DepartmentListItemUiEntity>> = _departmentListItems

    /**
     * Null until chooseDepartment runs, and null again after reset.
     */
    private val _chosenDepartment = MutableStateFlow<DepartmentUiEntity?>(null)
    val chosenDepartment: StateFlow<DepartmentUiEntity?> = _chosenDepartment

    fun reset() {
        _departmentListItems.value = emptyList()
        _chosenDepartment.value = null
    }

    fun setDepartmentList(departmentList: List<DepartmentUiEntity>) {
        _departmentListItems.value = buildDepartmentListItems(departmentList)
    }

    /**
     * Publishes the rows exactly as given, skipping the grouping, so any chosen flags they already
     * carry are kept.
     */
    fun setDepartmentListItems(departmentListItems: List<DepartmentListItemUiEntity>) {
        _departmentListItems.value = departmentListItems
    }

    fun chooseDepartment(department: DepartmentUiEntity) {
        val chosenName = department.departmentName
        // update applies the mapping as one compare-and-set, so every row is matched against the
        // same snapshot. Rows are matched by name, so every row sharing the chosen name is
        // flagged, and a row whose department is null stays null.
        _departmentListItems.update { items ->
            items.map { entity ->
                // item type 1 is a department row, 0 a section header
                if (entity.itemType == 1) {
                    val itemDepartment = entity.department
                    entity.copy(
                        department = itemDepartment?.copy(
                            isChosen = itemDepartment.departmentName == chosenName,
                        ),
                    )
                } else {
                    entity
                }
            }
        }
        // Stored with isChosen forced to true even if the caller's copy had it false, and set
        // after the list so both flows reflect the same choice.
        _chosenDepartment.value = department.copy(isChosen = true)
    }

    private fun buildDepartmentListItems(
        departmentList: List<DepartmentUiEntity>,
    ): List<DepartmentListItemUiEntity> {
        // Sections always come in the same order and a section with no matches gets no header. A
        // name found in none of the lists is dropped, and a name found in two lists (the common
        // and surgical lists share one) yields a row under each header. Example: three inputs, two
        // named in the common list and one unknown, give one header plus two rows.
        val result = mutableListOf<DepartmentListItemUiEntity>()

        val commonDepartments = filterByCategory(departmentList, COMMON_DEPARTMENTS)
        val generalDepartments = filterByCategory(departmentList, GENERAL_DEPARTMENTS)
        val surgicalDepartments = filterByCategory(departmentList, SURGICAL_DEPARTMENTS)
        val otherDepartments = filterByCategory(departmentList, OTHER_DEPARTMENTS)

        if (commonDepartments.isNotEmpty()) {
            result.add(createSectionHeader("常见科室"))
            result.addAll(commonDepartments.map { createDepartmentItem(it) })
        }

        if (generalDepartments.isNotEmpty()) {
            result.add(createSectionHeader("普内科"))
            result.addAll(generalDepartments.map { createDepartmentItem(it) })
        }

        if (surgicalDepartments.isNotEmpty()) {
            result.add(createSectionHeader("普外科"))
            result.addAll(surgicalDepartments.map { createDepartmentItem(it) })
        }

        if (otherDepartments.isNotEmpty()) {
            result.add(createSectionHeader("其他"))
            result.addAll(otherDepartments.map { createDepartmentItem(it) })
        }

        return result
    }

    /**
     * Keeps the order of the input list, not the order of the name list.
     */
    private fun filterByCategory(
        all: List<DepartmentUiEntity>,
        names: List<String>,
    ): List<DepartmentUiEntity> =
        all.filter { dept -> names.contains(dept.departmentName) }

    private fun createSectionHeader(name: String): DepartmentListItemUiEntity =
        DepartmentListItemUiEntity(0, name)

    private fun createDepartmentItem(department: DepartmentUiEntity): DepartmentListItemUiEntity =
        DepartmentListItemUiEntity(
            itemType = 1,
            department = department,
        )

    companion object {

        private val COMMON_DEPARTMENTS = listOf(
            "皮肤科",
            "口腔外科",
            "眼科",
            "耳科",
            "骨科",
            "肿瘤科",
            "产科",
            "行为医学科",
        )

        private val GENERAL_DEPARTMENTS = listOf(
            "心脏内科",
            "呼吸内科",
            "消化内科",
            "泌尿内科",
            "内分泌科",
            "神经内科",
        )

        private val SURGICAL_DEPARTMENTS = listOf(
            "软组织外科",
            "骨科",
        )

        private val OTHER_DEPARTMENTS = listOf(
            "全科",
        )
    }
}
