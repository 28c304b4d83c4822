/*
 * Runs two report requests, a config query and a submission, each passing the caller's request
 * entity unchanged to ReportV1NetApi inside executeNetworkRequest. The raw response goes through
 * handleApiResponse, whose value becomes the method result, so both methods share the inherited
 * request and response handling.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.report.IReportNet
import com.valrera.petpal.core.entity.report.ReportConfigNetEntity
import com.valrera.petpal.core.entity.report.ReportSubmitNetEntity
import com.valrera.petpal.core.entity.report.RequestReportConfigQueryNetEntity
import com.valrera.petpal.core.entity.report.RequestReportSubmitNetEntity
import com.valrera.petpal.core.network.api.v1.ReportV1NetApi

/**
 * 举报网络服务实现
 * 
 * 继承BaseNetworkService并实现IReportNet接口，提供具体的网络请求实现
 * 负责处理举报相关的网络请求
 */
class ReportNetworkService(
    private val reportV1NetApi: ReportV1NetApi
) : BaseNetworkService(), IReportNet {
    
    override suspend fun requestReportConfigQuery(requestEntity: RequestReportConfigQueryNetEntity): List<ReportConfigNetEntity> {
        return executeNetworkRequest {
            val netResponse = reportV1NetApi.requestReportConfigQuery(requestEntity)
            // The list comes straight from handleApiResponse, with no filtering or sorting here,
            // so its order and contents are whatever that handling returns.
            handleApiResponse(netResponse)
        }
    }
    
    /**
     * 执行举报提交的网络请求
     * @param requestEntity 举报提交的请求数据
     * @return 举报提交结果
     */
    override suspend fun requestReportSubmit(requestEntity: RequestReportSubmitNetEntity): ReportSubmitNetEntity {
        return executeNetworkRequest {
            val netResponse = reportV1NetApi.requestReportSubmit(requestEntity)
            handleApiResponse(netResponse)
        }
    }
}
