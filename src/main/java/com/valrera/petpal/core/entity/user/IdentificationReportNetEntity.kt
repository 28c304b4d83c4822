/*
 * Data class whose identification report fields are all nullable strings defaulting to null, so
 * any value not supplied stays null.
 */
package com.valrera.petpal.core.entity.user

data class IdentificationReportNetEntity(
    val id:String? =null,
    val createTime:String? =null,
    val scene:String? =null,
    val matchingRate:String? =null,
    val image:String? =null,
    val conclusion:String? =null,
    val based:String? =null,
    val status:String? = null
)
