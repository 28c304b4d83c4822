/*
 * Holds eleven option groups for search filters, each a nullable SearchParentUiEntity defaulting
 * to null, so an absent group stays null rather than empty.
 */
package com.valrera.petpal.core.entity.square

/**
 * All fields have defaults, so the class can be built with no arguments.
 */
data class AllSearchUiEntity(
    val bizTypeOptions: SearchParentUiEntity? = null,

    val exerciseFrequency: SearchParentUiEntity? = null,

    val healthStatus: SearchParentUiEntity? = null,

    val issueTimeOptions: SearchParentUiEntity? = null,

    val keepingPetExperience: SearchParentUiEntity? = null,

    val livingCondition: SearchParentUiEntity? = null,

    val livingHabit: SearchParentUiEntity? = null,

    val parentCategory: SearchParentUiEntity? = null,

    val sex: SearchParentUiEntity? = null,

    val sortOptions: SearchParentUiEntity? = null,

    val scopeOptions: SearchParentUiEntity? = null,
)
