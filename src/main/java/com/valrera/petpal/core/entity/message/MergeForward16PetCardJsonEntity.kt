/*
 * Holds six nullable string fields that default to null, so a no-argument constructor exists.
 */
package com.valrera.petpal.core.entity.message

data class MergeForward16PetCardJsonEntity(
    var petId: String? = null,
    var petImage: String? = null,
    var petName: String? = null,
    var reportId: String? = null,
    var reportType: String? = null,
    var petContent: String? = null
)
