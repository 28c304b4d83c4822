/*
 * Routes each configuration call (AI agent credibility, app version, log reporting, NLS and OSS
 * tokens, config query, user settings) to its matching ConfigV1NetApi endpoint. Every method
 * follows the same path: the API call runs inside executeNetworkRequest, and its response goes
 * through handleApiResponse, both inherited from BaseNetworkService. The only state held is the
 * injected configApi, and no call depends on another having run first.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.entity.config.AiAgentCredibilityNetEntity
import com.valrera.petpal.core.entity.config.ConfigNetEntity
import com.valrera.petpal.core.entity.config.NlsTokenNetEntity
import com.valrera.petpal.core.entity.config.OssTokenNetEntity
import com.valrera.petpal.core.entity.config.RequestAiAgentCredibilityNetEntity
import com.valrera.petpal.core.entity.config.RequestLogReportNetEntity
import com.valrera.petpal.core.entity.config.RequestOssTokenNetEntity
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity
import com.valrera.petpal.core.entity.config.RequestUpdateUserSettingNetEntity
import com.valrera.petpal.core.entity.config.UserSettingNetEntity
import com.valrera.petpal.core.entity.config.VersionNetEntity
import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi

/**
 * 配置网络服务实现类
 */
class ConfigNetworkService(
    private val configApi: ConfigV1NetApi
) : BaseNetworkService(), IConfigNet {

    /**
     * 查询 Ai Agent 可信度信息
     */
    override suspend fun requestAiAgentCredibility(): List<AiAgentCredibilityNetEntity> {
        return executeNetworkRequest {
            // The request body is a fresh RequestAiAgentCredibilityNetEntity built with default
            // arguments, so callers cannot shape this query.
            handleApiResponse(configApi.requestAiAgentCredibilityV1(RequestAiAgentCredibilityNetEntity()))
        }
    }

    /**
     * 查询 APP 版本信息
     */
    override suspend fun requestAppVersion(): VersionNetEntity {
        return executeNetworkRequest {
            // Takes no request body, so the version returned depends only on the endpoint and what
            // the client sends with it.
            handleApiResponse(configApi.requestQueryVersionV1())
        }
    }

    /**
     * 上报 日志
     */
    override suspend fun requestLogReport(entity: RequestLogReportNetEntity): Boolean {
        return executeNetworkRequest {
            // The caller's entity is passed through unchanged, and the Boolean result comes
            // straight from handleApiResponse.
            handleApiResponse(configApi.requestLogReportV1(entity))
        }
    }

    /**
     * 查询 NLS token
     */
    override suspend fun requestNlsToken(): NlsTokenNetEntity {
        return executeNetworkRequest {
            handleApiResponse(configApi.requestNlsTokenV1())
        }
    }

    /**
     * 通知服务端 日志结果
     */
    override suspend fun requestNoticeLogResult(): Boolean {
        return executeNetworkRequest {
            // Takes no argument, so this notice carries no log details from the caller.
            handleApiResponse(configApi.requestNoticeLogResultV1())
        }
    }

    /**
     * 查询 OSS token
     */
    override suspend fun requestOssToken(entity: RequestOssTokenNetEntity): OssTokenNetEntity {
        return executeNetworkRequest {
            // The entity goes to the endpoint as-is and nothing here checks it first.
            handleApiResponse(configApi.requestOssTokenV1(entity))
        }
    }

    /**
     * 查询 配置
     */
    override suspend fun requestQueryConfig(entity: RequestQueryConfigNetEntity): ConfigNetEntity {
        return executeNetworkRequest {
            handleApiResponse(configApi.requestQueryConfigV1(entity))
        }
    }

    /**
     * 查询 用户设置信息
     */
    override suspend fun requestQueryUserSetting(): UserSettingNetEntity {
        return executeNetworkRequest {
            handleApiResponse(configApi.requestQueryUserSettingV1())
        }
    }

    /**
     * 更新 用户设置信息
     */
    override suspend fun requestUpdateUserSetting(entity: RequestUpdateUserSettingNetEntity): Boolean {
        return executeNetworkRequest {
            // As with the log report, the Boolean is whatever handleApiResponse yields for this
            // endpoint's response.
            handleApiResponse(configApi.requestUpdateUserSettingV1(entity))
        }
    }

}
