/*
 * One stress report from the network; every field is a nullable string, default null.
 */
package com.valrera.petpal.core.entity.user

data class StressReportNetEntity(
    val id: String? = null,
    val createTime: String? = null,
    val videoCover: String? = null,
    val userName: String? = null,
    val conclusion: String? = null,
    val based: String? = null,
    val status: String? = null
)
