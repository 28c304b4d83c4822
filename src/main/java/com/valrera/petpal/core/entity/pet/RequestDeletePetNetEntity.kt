/*
 * Request data naming the pet to delete by its id, null by default.
 */
package com.valrera.petpal.core.entity.pet

data class RequestDeletePetNetEntity (
    val id:String?=null,
)
