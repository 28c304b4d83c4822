/*
 * Identification report fields for display: every text field defaults to an empty string, but
 * status alone defaults to null.
 */
package com.valrera.petpal.core.entity.user

data class IdentificationReportUIEntity(
    val id:String? ="",
    val createTime:String? = "",
    val scene:String? = "",
    val matchingRate:String? = "",
    val image:String? ="",
    val conclusion:String? ="",
    val based:String? ="",
    val status:String? = null
)
