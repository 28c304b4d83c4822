package com.valrera.petpal.core.entity.pet

/**
 * 疫苗类型选项
 */
data class VaccineTypeNetEntity(
    val vaccineType: String? = null,
    val vaccineName: String? = null,
)
