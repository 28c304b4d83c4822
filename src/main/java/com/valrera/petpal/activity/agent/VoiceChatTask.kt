/*
 * Starts playback of a chat's uploaded voice recording, but only when the chat holds a voice
 * entity with a non-blank URL.
 */
package com.valrera.petpal.activity.agent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoiceChatTask(
    private val activity: AgentActivity1,
    private val chatPosition: Int
) {

    suspend fun run() {
        val chat = activity.agentUIViewModel.getChat(chatPosition)
        // Chats without a voice entity, or with a null or blank URL, are ignored silently.
        val voiceEntity = chat.uploadVoiceUIEntity ?: return
        val voiceUrl = voiceEntity.voiceUrl
        if (voiceUrl.isNullOrBlank()) {
            return
        }
        // Playback and the chat update run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            VoicePlaybackTask(
                activity = activity,
                voiceUrl = voiceUrl,
                oldChat = chat,
                chatPosition = chatPosition
            ).run()
        }
    }
}
