/*
 * Wraps each agent chat endpoint of IAgentNet in a suspend function for callers running in a
 * coroutine. Most functions follow one path: nullable arguments become empty strings through
 * orEmpty, the call runs inside NetViewModel's executeNetRequest under a label naming the
 * function, and a non-null result triggers updateNetState with Success before it is returned. The
 * continue-chat and save-chat functions call IAgentNet directly instead, pass any Exception to the
 * caller's onError callback and return null, leaving the shared net state untouched. Only the
 * question-recommend function converts an argument's type before sending.
 */
package com.valrera.petpal.core.domain.agent

import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.agent.AIQuestionNetEntity
import com.valrera.petpal.core.entity.agent.ChatContinueNetEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackListNetEntity
import com.valrera.petpal.core.entity.agent.ChatGreetNetEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryDetailNetEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryNetEntity
import com.valrera.petpal.core.entity.agent.ChatIssueNetEntity
import com.valrera.petpal.core.entity.agent.RequestMessageNetEntity
import com.valrera.petpal.core.entity.agent.RequestRotationNetEntity
import com.valrera.petpal.core.entity.network.NetState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The user network, cache and data store are only handed on to NetViewModel; this class itself
 * calls only agentNet.
 */
@HiltViewModel
class AgentViewModel @Inject constructor(
    private val agentNet: IAgentNet,
    userNet: IUserNet,
    userCache: IUserCache,
    userDataStore: IUserDataStore
) : NetViewModel(userNet, userCache, userDataStore){
    /**
     * Overrides the log tag declared in NetViewModel.
     */
    override var TAG = "AgentViewModel:"

    /**
     * sessionId	会话ID	可空
     *
     */
    suspend fun deleteChatHistoryFromNetwork(sessionId: String?): Boolean? {
        // The label given to executeNetRequest is the function's own name, so each request can be
        // told apart by its label.
        val ret = executeNetRequest("deleteChatHistoryFromNetwork") {
            // A null sessionId is sent as an empty string.
            agentNet.deleteChatHistory(sessionId.orEmpty())
        }
        // Success is published only when a value comes back; on a null result the state stays
        // whatever executeNetRequest set. Each executeNetRequest-based function below ends with
        // this same step.
        ret.takeIf { it != null }?.apply {
            updateNetState(NetState.Success())
        }
        return ret
    }

    suspend fun requestChatFeedbackListFromNetwork(channel: String?): List<ChatFeedbackListNetEntity>? {
        val ret = executeNetRequest("requestChatFeedbackListFromNetwork") {
            agentNet.requestChatFeedbackList(channel.orEmpty())
        }
        ret.takeIf { it != null }?.apply {
            updateNetState(NetState.Success())
        }
        return ret
    }

    /**
     * 路径参数	参数含义	备注
     * pageNo	分页参数
     * pageSize	分页参数
     * sessionId	会话ID	可空
     *
     */
    suspend fun requestChatHistoryDetailFromNetwork(pageNo: Int, pageSize: Int, sessionId: String?): ChatHistoryDetailNetEntity? {
        val ret = executeNetRequest("requestChatHistoryDetailFromNetwork") {
            agentNet.requestChatHistoryDetail(pageNo = pageNo, pageSize = pageSize, sessionId = sessionId.orEmpty())
        }
        ret.takeIf { it != null }?.apply {
            updateNetState(NetState.Success())
        }
        return ret
    }

    /**
     * 路径参数	参数含义	备注
     * bizType	业务类型	可空
     * petArchiveId	宠物ID	可空
     *
     */
    suspend fun requestChatGreetFromNetwork(bizType: String?, petArchiveId: String?): ChatGreetNetEntity? {
        val ret = executeNetRequest("requestChatGreetFromNetwork") {
            agentNet.requestChatGreet(bizType = bizType.orEmpty(), petArchiveId = petArchiveId.orEmpty())
        }
        ret.takeIf { it != null }?.apply {
            updateNetState(NetState.Success())
        }
        return ret
    }

    /**
     * 路径参数	参数含义	备注
     * bizType	业务类型	可空
     * petId	宠物ID	可空
     * lastId	记录最新的id值，分页加载	可空
     * limit	每次加载条数
     *
     */
    suspend fun requestChatHistoryListFromNetwork(bizType: String?, petId: String?, lastId: String?, limit: Int): List<ChatHistoryNetEntity>? {
        val ret = executeNetRequest("requestChatHistoryListFromNetwork") {
            agentNet.requestChatHistoryList(bizType = bizType.orEmpty(), petId = petId.orEmpty(), lastId = lastId.orEmpty(), limit = limit)
        }
        ret.takeIf { it != null }?.apply {
            updateNetState(NetState.Success())
        }
        return ret
    }

    /**
     * 路径参数	参数含义	备注
     * bizType	页面来源	可空
     * parentCategoryId	问题分类ID	可空
     * limit	数量
     *
     */
    suspend fun requestChatIssueListFromNetwork(bizType: String?, parentCategoryId: String?, limit: Int): List<ChatIssueNetEntity>? {
        val ret = executeNetRequest("requestChatIssueListFromNetwork") {
            agentNet.requestChatIssueList(bizType = bizType.orEmpty(), parentCategoryId = parentCategoryId.orEmpty(), limit = limit)
        }
        ret.takeIf { it != null }?.apply {
            updateNetState(NetState.Success())
        }
        return ret
    }

    /**
     * 路径参数	参数含义	备注
     *
     * chatId	会话ID（历史会话ID）	可空
     */
    suspend fun requestContinueChatFromNetwork(chatId: String?, onError: (Exception) -> Unit): ChatContinueNetEntity? {
        try {
            // This call has no executeNetRequest wrapper, so updateNetState is never called; the
            // caller learns of a failure only through onError and the null return.
            val ret = agentNet.requestContinueChat(chatId.orEmpty())
            return ret
        }catch (e: Exception){
            onError.invoke(e)
            return null
        }
    }

    /**
     * parentCategoryId	string	一级分类ID	可空
     * limit	int	查询限制数	可空
     */
    suspend fun requestQuestionRecommendFromNetwork(parentCategoryId: String? = null, limit: Int? = null): List<AIQuestionNetEntity>? {
        // Convert String to Int for parentCategoryId
        val parentCategoryIdInt = try {
            // Only non-blank text is converted: "12" gives 12, and null or "  " gives null without
            // an exception. "abc" or " 12 " makes String.toInt throw NumberFormatException,
            // because toInt does not trim spaces.
            if (parentCategoryId != null && !parentCategoryId.isBlank())
                parentCategoryId.toInt()
            else
                null
        } catch (e: Exception) {
            // The exception is printed and swallowed, so a bad category still lets the request go
            // out with a null parentCategoryId instead of failing the call.
            e.printStackTrace()
            null
        }

        val ret = executeNetRequest("requestQuestionRecommendFromNetwork") {
            // bizType is always "COMMON" here, whatever the caller wants; limit is passed through
            // unchanged and may be null.
            agentNet.requestQuestionRecommend(bizType = "COMMON", parentCategoryId = parentCategoryIdInt, limit = limit)
        }

        ret.takeIf { it != null }?.apply {
            updateNetState(NetState.Success())
        }
        return ret
    }

    /**
     * 路径参数	参数含义	备注
     *
     * channel	页面来源	可空
     *
     */
    suspend fun saveChatFromNetwork(channel: String?, requestMessage: RequestMessageNetEntity?, requestRotation: RequestRotationNetEntity?, onError: (Exception) -> Unit): String? {
        try {
            // The !! operators make a null requestMessage or requestRotation throw
            // NullPointerException inside the try block. It reaches onError like a network
            // failure, and the function returns null before saveChat is ever called.
            val ret = agentNet.saveChat(channel.orEmpty(), requestMessage!!, requestRotation!!)
            return ret
        }catch (e: Exception){
            onError.invoke(e)
            return null
        }
    }

    suspend fun sendChatFeedbackFromNetwork(channel: String?, bizId: String?, desc: String?, feedbackConfigIds: List<String>?): Boolean? {
        val ret = executeNetRequest("sendChatFeedbackFromNetwork") {
            // A null feedbackConfigIds list is sent as an empty list, and the other nullable
            // arguments are sent as empty strings.
            agentNet.sendChatFeedback(channel.orEmpty(), bizId.orEmpty(), desc.orEmpty(), feedbackConfigIds.orEmpty())
        }
        ret.takeIf { it != null }?.apply {
            updateNetState(NetState.Success())
        }
        return ret
    }

    /**
     * 路径参数	参数含义	备注
     *
     * chatId	会话ID（历史会话ID）	可空
     * channel	页面来源	可空
     *
     */
    suspend fun setChatStarsFromNetwork(chatId: String?, channel: String?, type: String?): Boolean? {
        // type is also nullable and, like chatId and channel, is sent as an empty string when
        // null.
        val ret = executeNetRequest("setChatStarsFromNetwork") {
            agentNet.setChatStars(chatId.orEmpty(), channel.orEmpty(), type.orEmpty())
        }
        ret.takeIf { it != null }?.apply {
            updateNetState(NetState.Success())
        }
        return ret
    }
}
