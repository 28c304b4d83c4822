/*
 * Wraps four teen-mode calls to TeenModeV1NetApi: checking the password, opening the mode, closing
 * it, and fetching its detail. Each method builds any request entity inside the
 * executeNetworkRequest block, calls one API method, and returns what handleApiResponse derives
 * from the response. The class holds only the API field, so no state carries over from one call to
 * the next.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.teenmode.ITeenModeNet
import com.valrera.petpal.core.entity.teenmode.RequestTeenModeCheckPasswordNetEntity
import com.valrera.petpal.core.entity.teenmode.RequestTeenModeCloseNetEntity
import com.valrera.petpal.core.entity.teenmode.RequestTeenModeOpenNetEntity
import com.valrera.petpal.core.entity.teenmode.TeenModeDetailNetEntity
import com.valrera.petpal.core.network.api.v1.TeenModeV1NetApi

/**
 * 青少年模式相关网络服务实现类
 * 
 * 负责处理青少年模式相关的网络请求
 * 实现ITeenModeNet接口，提供具体的网络请求逻辑
 */
class TeenModeNetworkService(private val teenModeV1NetApi: TeenModeV1NetApi) : BaseNetworkService(),
    ITeenModeNet {

    /**
     * 校验青少年模式密码
     * 
     * @param password 密码
     * @return 服务端返回的校验结果
     */
    override suspend fun requestCheckTeenModePassword(password: String): Boolean {
        return executeNetworkRequest {
            // The request entity is built from the password alone, and this happens inside the
            // same wrapper block as the network call.
            val requestEntity = RequestTeenModeCheckPasswordNetEntity(password = password)
            val netResponse = teenModeV1NetApi.requestCheckTeenModePasswordV1(requestEntity)
            handleApiResponse(netResponse)
        }
    }

    /**
     * 关闭青少年模式
     * 
     * @param password 密码
     * @return true表示关闭成功，false表示关闭失败
     */
    override suspend fun requestCloseTeenMode(password: String): Boolean {
        return executeNetworkRequest {
            // Closing and opening send the same password-only shape, but through separate entity
            // types and separate API methods, so the two must not be swapped.
            val requestEntity = RequestTeenModeCloseNetEntity(password = password)
            val netResponse = teenModeV1NetApi.requestCloseTeenModeV1(requestEntity)
            handleApiResponse(netResponse)
        }
    }

    /**
     * 开启青少年模式
     * 
     * @param password 密码
     * @return true表示开启成功，false表示开启失败
     */
    override suspend fun requestOpenTeenMode(password: String): Boolean {
        return executeNetworkRequest {
            val requestEntity = RequestTeenModeOpenNetEntity(password = password)
            val netResponse = teenModeV1NetApi.requestOpenTeenModeV1(requestEntity)
            handleApiResponse(netResponse)
        }
    }

    /**
     * 查询青少年模式详情信息
     * 
     * @return 青少年模式详情信息对象
     */
    override suspend fun requestTeenModeDetail(): TeenModeDetailNetEntity {
        return executeNetworkRequest {
            // The detail call takes no arguments, so no request entity is built before it.
            val netResponse = teenModeV1NetApi.requestTeenModeDetailV1()
            handleApiResponse(netResponse)
        }
    }
}
