/*
 * Immutable pet record with the same six empty-defaulted string fields as PetInfoCacheEntity.
 */
package com.valrera.petpal.core.entity.square

import androidx.annotation.Keep as KeepEntity

@KeepEntity
data class PetInfoUiEntity(
    val petId: String = "",
    val petName: String = "",
    val petBreed: String = "",
    val petAge: String = "",
    val petSex: String = "",
    val petAvatarUrl: String = ""
)
