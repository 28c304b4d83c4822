/*
 * Carries a nullable department name and description, both null by default.
 */
package com.valrera.petpal.core.entity.agent

data class SecondDeptDTONetEntity(
    /** 科室描述 */
    val deptDesc: String? = null,
    /** 科室名称 */
    val deptName: String? = null
)
