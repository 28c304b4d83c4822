/*
 * Wraps one page of records, with counts defaulting to zero and data to an empty list.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyRecordPageResponseNetEntity(
    val pageNo: Int = 0,
    val pageSize: Int = 0,
    val data: List<PetDailyRecordItemNetEntity> = emptyList(),
    val totalCount: Long = 0,
)
