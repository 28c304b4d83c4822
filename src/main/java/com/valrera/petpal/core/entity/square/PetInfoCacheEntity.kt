/*
 * Mutable pet record; every field is a var defaulting to an empty string.
 */
package com.valrera.petpal.core.entity.square

import androidx.annotation.Keep as KeepEntity

@KeepEntity
data class PetInfoCacheEntity(
    var petId: String = "",
    var petName: String = "",
    var petBreed: String = "",
    var petAge: String = "",
    var petSex: String = "",
    var petAvatarUrl: String = ""
)
