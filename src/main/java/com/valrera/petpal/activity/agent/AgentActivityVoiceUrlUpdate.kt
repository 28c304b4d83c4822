/*
 * Starts exclusive playback of a voice URL, then writes an updated copy of one chat entry back
 * into the UI list at the given position.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.agent.ChatUIEntity

suspend fun AgentActivity.updateChatWithVoiceUrl(
    voiceUrl: String,
    oldChat: ChatUIEntity,
    chatPosition: Int,) {
    // Whatever playExclusiveAudioUrl returns becomes the voiceUrl field. If the entry has no
    // uploadVoiceUIEntity, that field stays null, but isVoicePlaying is still set to true.
    mediaPlayerViewModel.playExclusiveAudioUrl(voiceUrl)
        .let { playerState -> oldChat.copy(isVoicePlaying = true, uploadVoiceUIEntity = oldChat.uploadVoiceUIEntity?.copy(voiceUrl = playerState)) }
        .let { chat -> agentUIViewModel.updateChat(chatPosition, chat) }
}
