/*
 * Pet identity card summary in which every field, including id, is nullable and defaults to null.
 */
package com.valrera.petpal.core.entity.pet

data class PetIdentitySimplInfoNetEntity(
    val id: String? = null,
    val petIdentityCardNo: String? = null,
    val petIdentityCardImage: String? = null,
    val masterName: String? = null,
    val address: String? = null
)
