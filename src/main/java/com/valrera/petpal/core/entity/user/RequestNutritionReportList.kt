/*
 * Has the same shape as the inquiry list request: page number, page size and required pet ID.
 */
package com.valrera.petpal.core.entity.user

data class RequestNutritionReportList(
    val pageNo:Int,
    val pageSize:Int,
    val petId:String,
)
