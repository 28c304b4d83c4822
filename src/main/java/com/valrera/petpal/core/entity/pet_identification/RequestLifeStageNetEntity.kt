/*
 * Wraps one required pet id string; as a data class it compares by value.
 */
package com.valrera.petpal.core.entity.pet_identification

data class RequestLifeStageNetEntity(val petId: String)
