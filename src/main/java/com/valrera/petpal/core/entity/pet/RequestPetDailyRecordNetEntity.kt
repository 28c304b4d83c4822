/*
 * Holds one pet id with no default, so callers must always supply it.
 */
package com.valrera.petpal.core.entity.pet

data class RequestPetDailyRecordNetEntity(
    val petId: String
)
