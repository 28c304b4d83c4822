/*
 * Mutable data class carrying a single nullable id that is null unless set.
 */
package com.valrera.petpal.core.entity.report

data class ReportSubmitNetEntity(
    var id: String? = null
)
