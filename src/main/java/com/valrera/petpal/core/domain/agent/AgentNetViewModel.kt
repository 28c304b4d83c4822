/*
 * Wraps each call of the injected IAgentNet client in a suspending method for the agent chat
 * features: history, greetings, recommended questions, feedback, likes, departments, symptoms and
 * drug categories. Most methods run the call inside the inherited tryCatchError, using their own
 * name as the label. When a non-null result comes back, they post NetState.Success and then return
 * it. The continue-chat and save-chat methods use a plain try/catch instead: they pass any
 * exception to a callback from the caller, return null and post no net state. Apart from the net
 * state held by the base class, the class keeps nothing between calls.
 */
package com.valrera.petpal.core.domain.agent

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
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
import com.valrera.petpal.core.entity.agent.RequestMessageNetEntity
import com.valrera.petpal.core.entity.agent.RequestRotationNetEntity
import com.valrera.petpal.core.entity.network.NetState

/**
 * agentNet is the only data source, and each method forwards its arguments to it unchanged. The
 * question recommendation is the one exception, since it converts its category id first.
 */
class AgentNetViewModel(private val agentNet: IAgentNet) : NetViewModel() {
    override var TAG = "AgentNetViewModel"

    /**
     * 聊天记录列表
     */
    suspend fun requestChatHistoryListFromNetwork(
        bizType: String,
        petId: String,
        lastId: String,
        limit: Int
    ): List<ChatHistoryNetEntity>? {
        // The label passed to tryCatchError is the method's own name, and every wrapped method
        // below repeats this pattern.
        return tryCatchError("requestChatHistoryListFromNetwork") {
            agentNet.requestChatHistoryList(bizType, petId, lastId, limit)
        }.also {
            // Success is posted only for a non-null result, so this method posts nothing when the
            // call or tryCatchError yields null.
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 查询科室
     */
    suspend fun requestDepartmentListFromNetwork(): List<InquiryDepartmentResponseNetEntity>? {
        return tryCatchError("requestDepartmentListFromNetwork") {
            agentNet.requestDepartmentList()
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 问题列表
     */
    suspend fun requestChatIssueListFromNetwork(
        bizType: String,
        parentCategoryId: String,
        limit: Int
    ): List<ChatIssueNetEntity>? {
        return tryCatchError("requestChatIssueListFromNetwork") {
            agentNet.requestChatIssueList(bizType, parentCategoryId, limit)
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 续聊，失败时交给回调处理
     */
    suspend fun requestContinueChatFromNetwork(
        token: String,
        onRequestFail: (Exception) -> Unit
    ): ChatContinueNetEntity? {
        // Unlike the wrapped methods, this one skips tryCatchError and never updates the net
        // state, even on success. The caller decides what a failure means through onRequestFail
        // and receives null.
        return try {
            agentNet.requestContinueChat(token)
        } catch (e: Exception) {
            onRequestFail(e)
            null
        }
    }

    /**
     * 获取推荐问题
     */
    suspend fun requestQuestionRecommendFromNetwork(
        parentID: String? = null,
        limit: Int? = null
    ): List<AIQuestionNetEntity>? {
        return tryCatchError("requestQuestionRecommendFromNetwork") {
            // A null or blank parentID becomes a null category, and "12" becomes 12. A non-numeric
            // value such as "a1" makes toInt throw inside the tryCatchError block, so the request
            // is never sent.
            val categoryId = parentID?.takeIf { it.isNotBlank() }?.toInt()
            // The business type is fixed to "COMMON" here, and a null limit is forwarded as null.
            agentNet.requestQuestionRecommend("COMMON", categoryId, limit)
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 聊天记录详情查询
     */
    suspend fun requestChatHistoryDetailFromNetwork(
        pageNo: Int,
        pageSize: Int,
        sessionId: String
    ): ChatHistoryDetailNetEntity? {
        return tryCatchError("requestChatHistoryDetailFromNetwork") {
            // pageNo and pageSize are passed through as given, with no range check at this level.
            agentNet.requestChatHistoryDetail(pageNo, pageSize, sessionId)
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 反馈选项列表查询
     */
    suspend fun requestChatFeedbackListFromNetwork(
        channel: String
    ): List<ChatFeedbackListNetEntity>? {
        return tryCatchError("requestChatFeedbackListFromNetwork") {
            agentNet.requestChatFeedbackList(channel)
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 问题反馈
     */
    suspend fun sendChatFeedbackFromNetwork(
        channel: String,
        bizId: String,
        desc: String,
        feedbackConfigIds: List<String>,
        feedbackConfigStr: String? = null
    ): Boolean? {
        return tryCatchError("sendChatFeedbackFromNetwork") {
            // feedbackConfigStr defaults to null, so callers with only config ids can leave it
            // out.
            agentNet.sendChatFeedback(channel, bizId, desc, feedbackConfigIds, feedbackConfigStr)
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 回复的点赞与取消
     */
    suspend fun setChatStarsFromNetwork(
        chatId: String,
        channel: String,
        type: String
    ): Boolean? {
        return tryCatchError("setChatStarsFromNetwork") {
            // type is forwarded as a raw string, and this method does no check on which values are
            // allowed.
            agentNet.setChatStars(chatId, channel, type)
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 开场白
     */
    suspend fun requestChatGreetFromNetwork(bizType: String, petArchiveId: String): ChatGreetNetEntity? {
        return tryCatchError("requestChatGreetFromNetwork") {
            agentNet.requestChatGreet(bizType, petArchiveId)
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 删除会话的聊天记录
     */
    suspend fun deleteChatHistoryFromNetwork(sessionId: String): Boolean? {
        return tryCatchError("deleteChatHistoryFromNetwork") {
            agentNet.deleteChatHistory(sessionId)
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 获取配药分类选项
     */
    suspend fun requestDrugCategoryFromNetwork(): List<DrugCategoryNetEntity>? {
        return tryCatchError("requestDrugCategoryFromNetwork") {
            agentNet.requestDrugCategory()
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * Returns one PartDrugResponseNetEntity rather than a list. In every other way it follows the
     * same wrapped pattern as the drug category request.
     */
    suspend fun requestPartCategoryFromNetwork(): PartDrugResponseNetEntity? {
        return tryCatchError("requestPartCategoryFromNetwork") {
            agentNet.requestPartCategory()
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * 获取症状列表
     */
    suspend fun requestSymptomListFromNetwork(petType: String): List<InquirySymptomResponseNetEntity>? {
        return tryCatchError("requestSymptomListFromNetwork") {
            agentNet.requestSymptomList(petType)
        }.also {
            if (it != null) {
                updateNetState(NetState.Success())
            }
        }
    }

    /**
     * Follows the same unwrapped pattern as the continue-chat request. The exception goes to
     * onMsgEntityFail, null is returned, and no net state is posted on either outcome.
     */
    suspend fun saveChatFromNetwork(
        serviceType: String,
        requestMessage: RequestMessageNetEntity,
        requestRotation: RequestRotationNetEntity?,
        onMsgEntityFail: (Exception) -> Unit
    ): String? {
        return try {
            // requestRotation may be null and is forwarded as it is, next to the required
            // requestMessage.
            agentNet.saveChat(serviceType, requestMessage, requestRotation)
        } catch (e: Exception) {
            onMsgEntityFail(e)
            null
        }
    }
}
