/*
 * Mutable department name, description and chosen flag, defaulting to empty strings and false.
 */
package com.valrera.petpal.core.entity.agent

data class DepartmentUiEntity(
    var departmentName: String = "",
    var departmentDesc: String = "",
    var isChosen: Boolean = false
)
