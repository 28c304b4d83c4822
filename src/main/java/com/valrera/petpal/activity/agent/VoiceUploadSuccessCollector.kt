/*
 * On each emitted task id, rewrites the chat list so that isVoicePlaying is true only for entries
 * whose textVoiceTaskId equals that id.
 */
package com.valrera.petpal.activity.agent

import kotlinx.coroutines.flow.FlowCollector

/** 语音任务的结果收集器，按 textVoiceTaskId 更新 ChatUIEntity 的 isVoicePlaying 属性。 */
class VoiceUploadSuccessCollector(
    private val activity: AgentActivity
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val updatedList = activity.agentUIViewModel.chatList.map {
            // Because of the null check, a null emission clears the playing flag on every entry,
            // including entries with no textVoiceTaskId.
            val newIsTextVoiceTaskMatched = it.textVoiceTaskId != null && it.textVoiceTaskId == value
            it.copy(
                isVoicePlaying = newIsTextVoiceTaskMatched,
            )
        }
        activity.agentUIViewModel.setChatList(updatedList)
    }
}
