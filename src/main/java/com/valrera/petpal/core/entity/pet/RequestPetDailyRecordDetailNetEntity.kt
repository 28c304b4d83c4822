/*
 * Holds one non-null record id string that callers may omit.
 */
package com.valrera.petpal.core.entity.pet

data class RequestPetDailyRecordDetailNetEntity(
    val recordId: String = "",
)
