/*
 * Holds one page of record items. data may be null, which is distinct from an empty list.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class MedicalRecordListNetEntity(
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Long? = null,
    val data: List<MedicalRecordItemNetEntity>? = null,
)
