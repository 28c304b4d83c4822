/*
 * Holds a nullable Boolean data flag plus optional code and message.
 */
package com.valrera.petpal.core.entity.config

data class LogReportNetEntity(
    val data: Boolean? = null,
    val code: String? = null,
    val message: String? = null,
)
