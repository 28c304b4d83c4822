/*
 * Pages a pet's medical records, defaulting to page 1 of size 10 with no type.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class RequestMedicalRecordListNetEntity(
    val petId: Long = 0,
    val pageNo: Int = 1,
    val pageSize: Int = 10,
    val type: String? = null,
)
