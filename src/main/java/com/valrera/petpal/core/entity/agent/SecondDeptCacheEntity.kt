/*
 * Holds a department name and description, each defaulting to empty.
 */
package com.valrera.petpal.core.entity.agent

data  class SecondDeptCacheEntity(
    /** 科室名称 */
    var deptName: String = "",
    /** 科室名称描述 */
    var deptDesc: String = ""
)
