/*
 * Holds one pet's archive as nullable fields, each defaulting to null so a partly filled response
 * still constructs; the insecticide and vaccine fields use the plan type, while the other health
 * entries use the simple-info type.
 */
package com.valrera.petpal.core.entity.pet

/**
 * Data-class equality compares every field, including the nested entities and the option list.
 */
data class PetArchiveIntegrateNetEntity(
    val name: String? = null,
    val sexDesc: String? = null,
    val ageDesc: String? = null,
    val categoryDesc: String? = null,
    val parentCategoryDesc: String? = null,
    val categoryImage: String? = null,
    val sterilizationDesc: String? = null,
    val weightInfo: PetDailySimplInfoNetEntity? = null,
    val medicalHistoryInfo: PetDailySimplInfoNetEntity? = null, // 病史
    val bcsInfo: PetDailySimplInfoNetEntity? = null, // BCS 体况
    val insecticide: PetArchivePlanNetEntity? = null, // 驱虫
    val vaccine: PetArchivePlanNetEntity? = null, // 疫苗
    val specialPeriodInfo: PetDailySimplInfoNetEntity? = null, // 特殊时期
    val petIdentitySimplInfo: PetIdentitySimplInfoNetEntity? = null,
    val bcsOptionList: List<PetArchiveBscOptionNetEntity>? = null
)
