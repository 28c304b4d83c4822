/*
 * Requests one page of inquiry reports for a pet through userApi and returns what
 * handleApiResponse yields.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestInquiryReportList

/**
 * pageNo, pageSize and petId are passed by position, so their order must match the
 * RequestInquiryReportList constructor.
 */
internal suspend fun UserNetworkService.requestInquiryReportListData(pageNo: Int, pageSize: Int, petId: String) =
    handleApiResponse(
        userApi.requestInquiryReportListV1(
            RequestInquiryReportList(
                pageNo,
                pageSize,
                petId,
            ),
        ),
    )
