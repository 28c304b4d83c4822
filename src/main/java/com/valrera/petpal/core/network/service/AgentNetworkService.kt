/*
 * Adapts the agent-chat operations of IAgentNet onto AgentV1NetApi. Every override either packs
 * its parameters into one request entity or, for the three catalogue lookups, sends none. It makes
 * the API call inside executeNetworkRequest from BaseNetworkService and passes the raw response to
 * handleApiResponse, whose value becomes the method's result. The only state is the injected API
 * instance, so the methods are independent and need no particular call order.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.agent.IAgentNet
import com.valrera.petpal.core.entity.agent.AIQuestionNetEntity
import com.valrera.petpal.core.entity.agent.ChatContinueNetEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackListNetEntity
import com.valrera.petpal.core.entity.agent.ChatGreetNetEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryDetailNetEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryNetEntity
import com.valrera.petpal.core.entity.agent.ChatIssueNetEntity
import com.valrera.petpal.core.entity.agent.DrugCategoryNetEntity
import com.valrera.petpal.core.entity.agent.InquiryDepartmentResponseNetEntity
import com.valrera.petpal.core.entity.agent.InquirySymptomResponseNetEntity
import com.valrera.petpal.core.entity.agent.PartDrugResponseNetEntity
import com.valrera.petpal.core.entity.agent.RequestChatFeedbackListNetEntity
import com.valrera.petpal.core.entity.agent.RequestChatGreetNetEntity
import com.valrera.petpal.core.entity.agent.RequestChatHistoryDetailNetEntity
import com.valrera.petpal.core.entity.agent.RequestChatHistoryListNetEntity
import com.valrera.petpal.core.entity.agent.RequestChatIssueListNetEntity
import com.valrera.petpal.core.entity.agent.RequestChatStarsNetEntity
import com.valrera.petpal.core.entity.agent.RequestContinueChatNetEntity
import com.valrera.petpal.core.entity.agent.RequestDeleteChatHistoryNetEntity
import com.valrera.petpal.core.entity.agent.RequestMessageNetEntity
import com.valrera.petpal.core.entity.agent.RequestQuestionRecommendNetEntity
import com.valrera.petpal.core.entity.agent.RequestRotationNetEntity
import com.valrera.petpal.core.entity.agent.RequestSaveChatNetEntity
import com.valrera.petpal.core.entity.agent.RequestSendChatFeedbackNetEntity
import com.valrera.petpal.core.entity.agent.RequestSymptomListNetEntity
import com.valrera.petpal.core.network.api.v1.AgentV1NetApi

/**
 * The declared return type of each override fixes what handleApiResponse must produce, so changing
 * a signature here also changes the type it unwraps the response into.
 */
class AgentNetworkService(private val agentV1NetApi: AgentV1NetApi) : BaseNetworkService(),
    IAgentNet {

    /**
     * The session id is wrapped in a request entity rather than sent bare, and the Boolean result
     * comes straight from handleApiResponse.
     */
    override suspend fun deleteChatHistory(sessionId: String): Boolean {
        return executeNetworkRequest {
            val response = agentV1NetApi.deleteChatHistoryV1(
                RequestDeleteChatHistoryNetEntity(sessionId)
            )
            handleApiResponse(response)
        }
    }

    /**
     * The channel is the only filter sent; the list comes back exactly as handleApiResponse yields
     * it.
     */
    override suspend fun requestChatFeedbackList(channel: String): List<ChatFeedbackListNetEntity> {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestChatFeedbackListV1(
                RequestChatFeedbackListNetEntity(channel)
            )
            handleApiResponse(response)
        }
    }

    /**
     * Both arguments are Strings passed positionally, so swapping bizType and petArchiveId would
     * compile but fill the wrong request fields.
     */
    override suspend fun requestChatGreet(bizType: String, petArchiveId: String): ChatGreetNetEntity {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestChatGreetV1(
                RequestChatGreetNetEntity(bizType, petArchiveId)
            )
            handleApiResponse(response)
        }
    }

    /**
     * This history call pages by pageNo and pageSize, while requestChatHistoryList pages by lastId
     * and limit. Callers must use the scheme that matches the endpoint.
     */
    override suspend fun requestChatHistoryDetail(
        pageNo: Int,
        pageSize: Int,
        sessionId: String
    ): ChatHistoryDetailNetEntity {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestChatHistoryDetailV1(
                RequestChatHistoryDetailNetEntity(pageNo, pageSize, sessionId)
            )
            handleApiResponse(response)
        }
    }

    /**
     * The four values are passed positionally in the order bizType, petId, lastId, limit. The
     * three Strings must keep that order to land in the right fields.
     */
    override suspend fun requestChatHistoryList(
        bizType: String,
        petId: String,
        lastId: String,
        limit: Int
    ): List<ChatHistoryNetEntity> {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestChatHistoryListV1(
                RequestChatHistoryListNetEntity(bizType, petId, lastId, limit)
            )
            handleApiResponse(response)
        }
    }

    /**
     * bizType and parentCategoryId are both Strings passed positionally, so their order must match
     * RequestChatIssueListNetEntity.
     */
    override suspend fun requestChatIssueList(
        bizType: String,
        parentCategoryId: String,
        limit: Int
    ): List<ChatIssueNetEntity> {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestChatIssueListV1(
                RequestChatIssueListNetEntity(bizType, parentCategoryId, limit)
            )
            handleApiResponse(response)
        }
    }

    /**
     * Only bizId goes into the request; the conversation state returned is whatever
     * handleApiResponse yields.
     */
    override suspend fun requestContinueChat(bizId: String): ChatContinueNetEntity {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestContinueChatV1(
                RequestContinueChatNetEntity(bizId)
            )
            handleApiResponse(response)
        }
    }

    /**
     * Takes no arguments and sends no request entity, so the department list depends only on the
     * endpoint.
     */
    override suspend fun requestDepartmentList(): List<InquiryDepartmentResponseNetEntity> {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestDepartmentListV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestDrugCategory(): List<DrugCategoryNetEntity> {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestDrugCategoryV1()
            handleApiResponse(response)
        }
    }

    /**
     * Returns a single PartDrugResponseNetEntity rather than a list, unlike requestDrugCategory
     * just above.
     */
    override suspend fun requestPartCategory(): PartDrugResponseNetEntity {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestPartCategoryV1()
            handleApiResponse(response)
        }
    }

    /**
     * parentCategoryId and limit are nullable and are forwarded unchanged, so a null reaches the
     * request entity as null rather than as a default value.
     */
    override suspend fun requestQuestionRecommend(
        bizType: String,
        parentCategoryId: Int?,
        limit: Int?
    ): List<AIQuestionNetEntity> {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestQuestionRecommendV1(
                RequestQuestionRecommendNetEntity(bizType, parentCategoryId, limit)
            )
            handleApiResponse(response)
        }
    }

    /**
     * The petType string is forwarded as given, with no check or normalisation here.
     */
    override suspend fun requestSymptomList(petType: String): List<InquirySymptomResponseNetEntity> {
        return executeNetworkRequest {
            val response = agentV1NetApi.requestSymptomListV1(
                RequestSymptomListNetEntity(petType)
            )
            handleApiResponse(response)
        }
    }

    /**
     * rotation may be null and is passed through as is. The String result is whatever
     * handleApiResponse extracts from the save response.
     */
    override suspend fun saveChat(
        sessionId: String,
        message: RequestMessageNetEntity,
        rotation: RequestRotationNetEntity?
    ): String {
        return executeNetworkRequest {
            val response = agentV1NetApi.saveChatV1(
                RequestSaveChatNetEntity(sessionId, message, rotation)
            )
            handleApiResponse(response)
        }
    }

    /**
     * The five fields go positionally into RequestSendChatFeedbackNetEntity. feedbackConfigIds is
     * sent even when empty, and feedbackConfigStr may be null.
     */
    override suspend fun sendChatFeedback(
        channel: String,
        bizId: String,
        desc: String,
        feedbackConfigIds: List<String>,
        feedbackConfigStr: String?,
    ): Boolean {
        return executeNetworkRequest {
            val response = agentV1NetApi.sendChatFeedbackV1(
                RequestSendChatFeedbackNetEntity(
                    channel,
                    bizId,
                    desc,
                    feedbackConfigIds,
                    feedbackConfigStr
                )
            )
            handleApiResponse(response)
        }
    }

    /**
     * chatId, channel and type are all Strings in positional order, so reordering them would
     * compile but send wrong values.
     */
    override suspend fun setChatStars(chatId: String, channel: String, type: String): Boolean {
        return executeNetworkRequest {
            val response = agentV1NetApi.setChatStarsV1(
                RequestChatStarsNetEntity(chatId, channel, type)
            )
            handleApiResponse(response)
        }
    }
}
