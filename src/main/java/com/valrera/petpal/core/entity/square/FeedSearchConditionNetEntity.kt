/*
 * Holds the choices offered for filtering and sorting a feed search, and every field is a nullable
 * list that stays null when left out.
 */
package com.valrera.petpal.core.entity.square

/**
 * Some filters arrive as plain strings, while others pair a text with a value.
 */
data class FeedSearchConditionNetEntity(
    val bizTypeOptions: List<FeedSearchOptionNetEntity>? = null,
    val exerciseFrequency: List<String>? = null,
    val healthStatus: List<String>? = null,
    val issueTimeOptions: List<FeedSearchOptionNetEntity>? = null,
    val keepingPetExperience: List<String>? = null,
    val livingCondition: List<String>? = null,
    val livingHabit: List<String>? = null,
    val parentCategory: List<FeedSearchCategoryOptionNetEntity>? = null,
    val scopeOptions: List<FeedSearchOptionNetEntity>? = null,
    val sex: List<FeedSearchSexOptionNetEntity>? = null,
    val sortOptions: List<FeedSearchOptionNetEntity>? = null,
)
