/*
 * Plays a voice URL, then replaces the chat at the given position with a copy marked as playing
 * that holds the URL returned by the player.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.agent.ChatUIEntity

class VoicePlaybackTask(
    private val activity: AgentActivity1,
    private val voiceUrl: String,
    private val oldChat: ChatUIEntity,
    private val chatPosition: Int
) {

    suspend fun run() {
        val voicePlayUrl = activity.mediaPlayerViewModel.playAudioUrl(voiceUrl)
        val newChat = oldChat.copy(isVoicePlaying = true, voicePlayUrl = voicePlayUrl)
        activity.agentUIViewModel.updateChat(chatPosition, newChat)
    }
}
