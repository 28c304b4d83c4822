/*
 * Mutable data class of five nullable fields, including the String list reportImages, all null by
 * default.
 */
package com.valrera.petpal.core.entity.report

data class RequestReportSubmitNetEntity(
    var bizType: String? = null,
    var bizId: String? = null,
    var reportConfigId: String? = null,
    var reportDesc: String? = null,
    var reportImages: List<String>? = null
)
