/*
 * Holds the display fields for one pet record, including its list index and page number; every
 * field is non-null and defaults to an empty string or zero.
 */
package com.valrera.petpal.core.entity.pet

data class PetRecordDetailUiEntity(
    val recordId: String = "",
    val recordTime: String = "",
    val recordParentType: String = "",
    val recordParentName: String = "",
    val recordChildName: String = "",
    val recordText: String = "",
    val recordImgUrl: String = "",
    val index: Int = 0,
    val pageNum: Int = 0,
    val icon: Int = 0,
)
