/*
 * Reports a score task by taskReportType and bizId through userApi and returns what
 * handleApiResponse yields.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestUserScoreTaskReportNetEntity

/**
 * Both arguments are strings placed by position, so swapping taskReportType and bizId would still
 * compile.
 */
internal suspend fun UserNetworkService.requestScoreTaskReportData(taskReportType: String, bizId: String) = handleApiResponse(
    userApi.requestUserScoreTaskReportV1(
        RequestUserScoreTaskReportNetEntity(
            taskReportType,
            bizId,
        ),
    ),
)
