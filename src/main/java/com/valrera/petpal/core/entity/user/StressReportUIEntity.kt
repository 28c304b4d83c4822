/*
 * Holds one stress report's fields as plain strings for display, each defaulting to empty.
 */
package com.valrera.petpal.core.entity.user

data class StressReportUIEntity(
    val id: String = "",
    val createTime: String = "",
    val videoCover: String = "",
    val userName: String = "",
    val conclusion: String = "",
    val based: String = "",
    val status: String = "",
)
