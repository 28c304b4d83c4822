package com.valrera.petpal.activity.agent

import android.util.Log
import android.view.View

import com.valrera.petpal.core.entity.audio.AudioTextResultEntity
import com.valrera.petpal.core.entity.map.ChatType

import kotlinx.coroutines.flow.FlowCollector

class AudioTextResultCollector(private val activity: AgentActivity1) : FlowCollector<AudioTextResultEntity> {
    override suspend fun emit(value: AudioTextResultEntity) {
        val text = value.text
        val audioFile = value.audioFile
        val duration = value.duration

        // Blank text hides the progress indicator and returns here, so no message is sent.
        if (text.isBlank()) {
            activity.binding.progressIndicator.visibility = View.GONE
            return
        }

        val model = activity.audio2TextViewModel
        model.createUrl(audioFile, "chatVoice") { url: String? ->
            val durationSeconds = Math.toIntExact(duration / 1000)
            Log.d(activity.TAG, "语音识别结果 text: $text url: $url" + "duration:" + durationSeconds)
            // Only type, text, url and duration are passed; the other parameters keep their defaults
            activity.sendMessage(
                ChatType.VOICE,
                text,
                url = if (url == null) "" else url,
                duration = durationSeconds
            )
        }
        // Outside the callback, so hiding does not depend on the callback ever running.
        val view: View = activity.binding.progressIndicator
        view.visibility = View.GONE

    }
}
