package com.valrera.petpal.core.entity.pet

/**
 *@ClassName PetMedicalHistoryItemNetEntity
 *@Description 就医史一级数据
 */
data class PetMedicalHistoryItemNetEntity(
    val name: String? = null,
    val secondMedicalList: List<PetMedicalHistorySecondItemNetEntity>? = null
)
