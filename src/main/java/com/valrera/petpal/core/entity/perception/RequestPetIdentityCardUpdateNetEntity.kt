/*
 * Carries an idCardId Long plus required noseprintImage and masterName strings; no field has a
 * default.
 */
package com.valrera.petpal.core.entity.perception

data class RequestPetIdentityCardUpdateNetEntity(
    val idCardId:Long,
    val noseprintImage: String,
    val masterName: String,
)
