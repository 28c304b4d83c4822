/*
 * Implements IFeedbackNet on top of FeedbackV1NetApi, either fetching a list of feedback
 * configuration entries or submitting feedback; each method forwards its entity unchanged to the
 * matching V1 endpoint.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.feedback.IFeedbackNet
import com.valrera.petpal.core.entity.feedback.RequestQueryFeedbackConfigNetEntity
import com.valrera.petpal.core.entity.feedback.RequestSubmitFeedbackNetEntity
import com.valrera.petpal.core.entity.feedback.UserFeedbackConfigQueryResponseNetEntity
import com.valrera.petpal.core.entity.feedback.UserFeedbackSubmitResponseNetEntity
import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi

internal class FeedbackNetworkService(
    private val feedbackApi: FeedbackV1NetApi
) : BaseNetworkService(),
    IFeedbackNet {

    override suspend fun requestQueryFeedbackConfig(entity: RequestQueryFeedbackConfigNetEntity): List<UserFeedbackConfigQueryResponseNetEntity> {
        // The endpoint call sits inside this block, so it is made only when executeNetworkRequest
        // runs it, and its result goes through handleApiResponse before being returned.
        return executeNetworkRequest {
            handleApiResponse(feedbackApi.requestQueryFeedbackConfigV1(entity))
        }
    }

    override suspend fun requestSubmitFeedback(entity: RequestSubmitFeedbackNetEntity): UserFeedbackSubmitResponseNetEntity {
        return executeNetworkRequest {
            handleApiResponse(feedbackApi.requestSubmitFeedbackV1(entity))
        }
    }
}
