/*
 * Mutable data class holding id, bizType and issue, each nullable and null by default.
 */
package com.valrera.petpal.core.entity.report

data class ReportConfigNetEntity(
    var id: String? = null,
    var bizType: String? = null,
    var issue: String? = null
)
