/*
 * Sends a tracking-event report through the v1 tracking API and returns a Boolean, wrapping the
 * call in request and response helpers inherited from BaseNetworkService.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.track.ITrackNet
import com.valrera.petpal.core.entity.track.TrackReportEventCommRequest
import com.valrera.petpal.core.network.api.v1.TrackV1NetApi

/**
 * 埋点上报网络服务实现
 *
 * @property trackV1NetApi 埋点API接口
 */
class TrackNetworkService(
    private val trackV1NetApi: TrackV1NetApi
) : BaseNetworkService(), ITrackNet {

    /**
     * Being a suspend function, this must be called from a coroutine or another suspend function.
     */
    override suspend fun reportTrackEvent(request: TrackReportEventCommRequest): Boolean {
        return executeNetworkRequest {
            val response = trackV1NetApi.reportTrackEventV1(request)
            handleApiResponse(response)
        }
    }
}
