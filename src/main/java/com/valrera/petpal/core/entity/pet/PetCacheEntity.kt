/*
 * Holds one flat record of identifiers, ID-card details, category, date strings, weight, age
 * values and three tracker flags, built once and copied through the data-class methods.
 */
package com.valrera.petpal.core.entity.pet

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor on the JVM.
 * isFemale and isSterilized are nullable, so null stays distinct from false. healthPlanId is the
 * only var and can change after construction, which also changes equals and hashCode.
 */
data class PetCacheEntity(
    val id: String = "",
    val userId: String = "",
    val idCardNo: String = "",
    val idCardId: String = "",
    val idCardImage: String = "",
    val idCardMasterName: String = "",
    val idCardAddress: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val isFemale: Boolean? = null,
    val sexDesc: String = "",
    val birthday: String = "",
    val arrivalTime: String = "",
    val parentCategoryId: String = "",
    val parentCategoryDesc: String = "",
    val categoryId: String = "",
    val categoryDesc: String = "",
    val categoryImage: String = "",
    val weightKg: Float = 0f,
    val isSterilized: Boolean? = null,
    val sterilizationDesc: String = "",
    val guardDay: Int = 0,
    val constellation: String = "",
    val humanAge: Int = 0,
    val ageDesc: String = "",
    val age: Int = 0,
    val bcs: Int = 0,
    val isPostDiagnosisTracker: Boolean = false,
    val isDewormingTracker: Boolean = false,
    val isVaccineTracker: Boolean = false,
    var healthPlanId: String? = null
)
