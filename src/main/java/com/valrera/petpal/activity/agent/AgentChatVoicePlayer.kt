/*
 * Toggles speech for one chat item. It first stops the audio-to-text view model and all media
 * audio. If the item is already speaking, it stops every text-to-speech task. Otherwise it reads
 * the item's parts aloud as one string.
 */
package com.valrera.petpal.activity.agent

/**
 * 聊天语音播放：停止音频后根据当前播放状态切换「停止语音」或「开始标题与正文内容的语音合成」。
 */
internal class AgentChatVoicePlayer(
    private val activity: AgentActivity1,
    private val chatPosition: Int
) {
    suspend fun run() {
        activity.audio2TextViewModel.stop()
        activity.mediaPlayerViewModel.stopAllAudio()

        val chatUIEntity = activity.agentUIViewModel.getChat(chatPosition)
        if (chatUIEntity.isVoicePlaying) {
            activity.text2SpeechViewModel.stopAllTasks()
        } else {
            val title = chatUIEntity.textStartUIEntity?.title ?: ""
            val content = chatUIEntity.content
            val conclusion = chatUIEntity.textStartUIEntity?.content1 ?: ""
            val feedback = chatUIEntity.textStartUIEntity?.content2 ?: ""
            // Missing title or extra parts become empty strings and are joined without separators;
            // the returned task id is stored on the item.
            chatUIEntity.textVoiceTaskId =
                activity.text2SpeechViewModel.startTextToSpeech("$title$content$conclusion$feedback")
        }
    }
}
