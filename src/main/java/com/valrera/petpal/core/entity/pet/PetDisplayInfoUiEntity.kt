/*
 * Display fields for a pet, where isFemale is nullable and isSelected defaults to false.
 */
package com.valrera.petpal.core.entity.pet

data class PetDisplayInfoUiEntity(
    val id: String,
    val name: String,
    val breed: String,
    val age: String,
    val isFemale: Boolean?,
    val imageUrl: String,
    val isSelected: Boolean = false
)
