/*
 * Requests one page of nutrition reports for a pet through userApi and returns what
 * handleApiResponse yields.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestNutritionReportList

/**
 * pageNo, pageSize and petId are passed by position, so their order must match the
 * RequestNutritionReportList constructor.
 */
internal suspend fun UserNetworkService.requestNutritionReportListData(pageNo: Int, pageSize: Int, petId: String) =
    handleApiResponse(
        userApi.requestNutritionReportListV1(
            RequestNutritionReportList(
                pageNo,
                pageSize,
                petId,
            ),
        ),
    )
