/*
 * On each emitted task id, rebuilds the whole chat list. A chat is marked playing only when its
 * textVoiceTaskId equals that id, and every other chat is set to not playing.
 */
package com.valrera.petpal.activity.agent

import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据 textVoiceTaskId 更新语音消息的播放状态
 *
 * @param activity AgentActivity
 */
class UploadVoiceChatCollector(private val activity: AgentActivity1) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // 更新所有聊天消息列表
        activity.agentUIViewModel.setChatList(
            activity.agentUIViewModel.chatList.map {
                it.copy(
                    isVoicePlaying = (it.textVoiceTaskId != null && it.textVoiceTaskId == value)
                )
            })
    }
}
