/*
 * Pairs a breed's id and name with its parent's id and name; firstLetter defaults to "#" when it
 * is not given.
 */
package com.valrera.petpal.core.entity.pet

data class PetBreedUiEntity(
    val parentId: String,
    val parentName: String,
    val id: String,
    val name: String,
    val imageRes: String ="",
    val firstLetter: String = "#",
    val searchKey: String = ""
)
