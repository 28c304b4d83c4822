/*
 * Requests one page of identification reports for a scene through userApi and returns what
 * handleApiResponse yields.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestIdentificationReportList

/**
 * pageNo, pageSize and scene are passed by position, so their order must match the
 * RequestIdentificationReportList constructor.
 */
internal suspend fun UserNetworkService.requestIdentificationReportListData(pageNo: Int, pageSize: Int, scene: String) =
    handleApiResponse(
        userApi.requestIdentificationReportListV1(
            RequestIdentificationReportList(
                pageNo,
                pageSize,
                scene,
            ),
        ),
    )
