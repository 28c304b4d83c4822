/*
 * Saves the newest chat message to the server and writes the returned chat id back onto it.
 * saveMessageCoroutine reads the last chat, maps it and its nested parts into request entities,
 * and sends them under the chat's session id. Any failure goes to logSaveFailure.
 */
package com.valrera.petpal.activity.agent

import android.util.Log
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.RequestMessageNetEntity
import com.valrera.petpal.core.entity.map.toComponentJoinNetEntity
import com.valrera.petpal.core.entity.map.toRequestAiAgentChatCardDTONetEntity
import com.valrera.petpal.core.entity.map.toRequestAppointPlanItemNetEntity
import com.valrera.petpal.core.entity.map.toRequestChatFromSubmitDTONetEntity
import com.valrera.petpal.core.entity.map.toRequestChatQuestionOptionNetEntity
import com.valrera.petpal.core.entity.map.toRequestRotationNetEntity
import unnamed.PplogHelper

suspend fun Agent11SendActivity.saveMessageCoroutine(chatType: ChatType?) {
    val chat: ChatUIEntity = agentUIViewModel.getLastChat()
    // With no explicit chat type, a form-submit message is left unsaved; passing a type saves it
    // anyway.
    if (chatType == null && chat.chatType == ChatType.FROM_SUBMIT) {
        return
    }
    // The event field takes the name of the passed type when there is one, so a caller can
    // override the chat's own event.
    val netEntity = RequestMessageNetEntity(
        referenceNum = chat.referenceNum,
        message = chat.content,
        event = chatType?.name ?: chat.event,
        role = chat.role,
        hasLoad = chat.hasLoad,
        uiFlag = chat.uiFlag,
        chatQuestionOption = chat.chatQuestionOption?.toRequestChatQuestionOptionNetEntity(),
        aiAgentChatCardDTO = chat.aiAgentChatCardDTO?.toRequestAiAgentChatCardDTONetEntity(),
        fromSubmitDTO = chat.fromSubmitDTO?.toRequestChatFromSubmitDTONetEntity(),
        nutritionPlanList = chat.nutritionPlanList?.map { it.toRequestAppointPlanItemNetEntity() },
        medicationList = chat.medicationPlanList?.map { it.toRequestAppointPlanItemNetEntity() },
        componentList = chat.componentList?.map { it.toComponentJoinNetEntity() }
    )
    val rotation = chat.rotation?.toRequestRotationNetEntity()
    // A blank session id ends the method after the request is built, so nothing is sent and no id
    // is written back.
    if (chat.sessionId.isBlank()) {
        return
    }
    val saveChatId = agentViewModel.saveChatFromNetwork(
        chat.sessionId, netEntity, rotation
    ) { logSaveFailure(it) }
    PplogHelper.info(getTAG(), "saveChatFromNetwork成功-chatId:$saveChatId")
    // Reads the last chat again after the suspending save and copies the id onto that entry; a
    // null id becomes an empty string.
    agentUIViewModel.updateLastChat(agentUIViewModel.getLastChat().copy(chatId = saveChatId.orEmpty()))
}

private fun Agent11SendActivity.logSaveFailure(e: Exception) {
    Log.e(getTAG(), "saveChatFromNetwork失败:  " + e.message)
}
