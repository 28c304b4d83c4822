/*
 * Holds one pet's record as a flat set of values: identity and owner ids, name, sex, dates,
 * category, weight, sterilization, age and body condition score. It also carries a nested life
 * cycle, a list of score options and identity info, with several coded numbers paired with a
 * matching text description.
 */
package com.valrera.petpal.core.entity.pet

/**
 * Every parameter has a default, so a no-argument instance is valid. Absent text fields stay null,
 * but absent numbers become 0, so a weight or bcs of 0 cannot be told apart from a missing value.
 * Equality and hashCode cover all fields, including the nested objects and list.
 */
data class PetInfoNetEntity(
    val id: String? = null,
    val userId: String? = null,
    val name: String? = null,
    val code: String? = null,
    val idCardNo: String? = null,
    val idCardId: String? = null,
    val image: String? = null,
    val sex: Int = 0,
    val sexDesc: String? = null,
    val birthday: String? = null,
    val arrivalTime: String? = null,
    val parentCategoryId: String? = null,
    val parentCategoryDesc: String? = null,
    val categoryId: String? = null,
    val categoryDesc: String? = null,
    val categoryImage: String? = null,
    val weight: Float = 0.0f,
    val sterilization: Int = 0,
    val sterilizationDesc: String? = null,
    val constellation: String? = null,
    val humanAge: Int = 0,
    val ageDesc: String? = null,
    val age: Int = 0,
    val bcs: Int = 0,
    val totalBcs: Int = 0,
    val bcsDesc: String? = null,
    val frontImage: String? = null,
    val sideImage: String? = null,
    val lifeCycleCode: String? = null,
    val lifeCycle: PetCategoryLifeCycleNetEntity? = null,
    val bcsOptionList: List<PetArchiveBscOptionNetEntity>? = null,
    val petIdentitySimplInfo: PetIdentitySimplInfoNetEntity? = null
)
