/*
 * Declares the suspending network calls behind the pet AI consultation feature. They fetch
 * symptoms, departments, recommended questions, greetings and drug categories, save chat messages,
 * list, continue and delete consultation history, and send feedback and stars on replies. Every
 * member is a suspend function, so callers must invoke it from a coroutine.
 */
package com.valrera.petpal.core.domain.agent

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

/**
 * Two paging schemes coexist here: requestChatHistoryDetail pages by pageNo and pageSize within a
 * single sessionId, while requestChatHistoryList continues after lastId for up to limit items. The
 * default feedbackConfigStr = null on sendChatFeedback is inherited by implementations, which
 * Kotlin does not let redeclare it, so callers may omit that argument.
 */
interface IAgentNet {
    //1.获取咨询部位的症状列表
    suspend fun requestSymptomList(petType: String): List<InquirySymptomResponseNetEntity>
    //2.AI提出的问题
    suspend fun requestQuestionRecommend(bizType: String, parentCategoryId: Int?, limit: Int?): List<AIQuestionNetEntity>
    //3.AI问答的对话记录
    suspend fun requestChatHistoryDetail(pageNo: Int, pageSize: Int, sessionId: String): ChatHistoryDetailNetEntity
    //4.获取部门分类的问诊服务列表
    suspend fun requestDepartmentList(): List<InquiryDepartmentResponseNetEntity>
    //5.获取AI问诊的常驻问候语(对话开始的第一句话）
    suspend fun requestChatGreet(bizType: String, petArchiveId: String): ChatGreetNetEntity
    //6.创建新会话
    suspend fun saveChat(sessionId: String, message: RequestMessageNetEntity, rotation: RequestRotationNetEntity?): String
    //8.问诊历史的列表
    suspend fun requestChatHistoryList(bizType: String, petId: String, lastId: String, limit: Int): List<ChatHistoryNetEntity>
    //9.回复查看
    suspend fun requestChatFeedbackList(channel: String): List<ChatFeedbackListNetEntity>
    //10.回复点评
    suspend fun sendChatFeedback(channel: String, bizId: String, desc: String, feedbackConfigIds: List<String>, feedbackConfigStr: String? = null): Boolean
    //11.回复点赞
    suspend fun setChatStars(chatId: String, channel: String, type: String): Boolean

    //13.继续问诊
    suspend fun requestContinueChat(bizId: String): ChatContinueNetEntity
    //14.问诊历史的删除
    suspend fun deleteChatHistory(sessionId: String): Boolean
    //16.常用分类药品
    suspend fun requestDrugCategory(): List<DrugCategoryNetEntity>
    //19.处方问诊列表
    suspend fun requestChatIssueList(bizType: String, parentCategoryId: String, limit: Int): List<ChatIssueNetEntity>
    //21.部位问诊药品列表
    suspend fun requestPartCategory(): PartDrugResponseNetEntity
}
