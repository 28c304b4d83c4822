/*
 * Read-only holder for a pet card's six string fields, each defaulting to an empty string.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg16PetCardUIEntity(
    val petId: String = "",
    val petImage: String = "",
    val petName: String = "",
    val reportId: String = "",
    val reportType: String = "",
    val petContent: String = "",
)
