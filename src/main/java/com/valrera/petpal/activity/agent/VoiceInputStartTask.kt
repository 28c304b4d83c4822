/*
 * Stops speech synthesis and all playing audio first, then starts speech recognition.
 */
package com.valrera.petpal.activity.agent

class VoiceInputStartTask(
    private val activity: AgentActivity1
) {

    suspend fun run() {
        activity.text2SpeechViewModel.stopAllTasks()
        activity.mediaPlayerViewModel.stopAllAudio()
        activity.audio2TextViewModel.start()
    }
}
