/*
 * Holds pet card fields: type defaults to a fixed label, female flag to false, others empty.
 */
package com.valrera.petpal.core.entity.square

data class PetCardUiEntity(val type: String = "领养", val isFemale: Boolean = false, val petType: String ="", val petDec: String = "")
