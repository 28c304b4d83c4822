/*
 * Handles a speech recognition result. It requires non-blank text, an audio file and uploaded
 * medical record files, then uploads the audio and converts its duration to seconds. It then sends
 * either a medical record message or a voice message. The medical record path first starts a new
 * chat with the activity's petId and discards the draft after sending. Each of the four return
 * paths hides the progress indicator.
 */
package com.valrera.petpal.activity.agent

import android.view.View
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.audio.AudioTextResultEntity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PplogHelper

/**
 * 语音文本识别结果的流收集器。
 * 上传语音文件后发送消息。
 */
class VoiceTextResultCollector(
    private val activity: AgentActivity,
) : FlowCollector<AudioTextResultEntity> {
    override suspend fun emit(value: AudioTextResultEntity) {
        val text = value.text
        val audioFile = value.audioFile
        val duration = value.duration

        // This return also hides the progress indicator.
        if (text.isBlank() || audioFile == null) {
            activity.binding.progressIndicator.visibility = View.GONE
            // 空结果，直接返回
            return
        }

        // This check runs before the audio upload, so a failure here means no voice file is
        // uploaded.
        if (!activity.ensureMedicalRecordFilesUploadedBeforeSend()) {
            activity.binding.progressIndicator.visibility = View.GONE
            return
        }

        // 1. 上传语音文件
        val url = activity.ossViewModel.createUrlByOss4chatVoice(audioFile)
        // Integer division truncates, so 2999 gives 2. Math.toIntExact throws ArithmeticException
        // if the quotient exceeds the Int range.
        val durationSec = Math.toIntExact(duration / 1000)
        PplogHelper.debug(
            activity.getTAG(),
            "语音识别结果 text: $text url: $url" + "duration:$durationSec",
        )

        // 2. 发送消息（根据当前模式决定是否走病历模式）
        val isMedicalRecordMode = activity.agentUIViewModel.hasMedicalRecordDraft()
        if (isMedicalRecordMode) {
            // The check runs again right before the new chat is started.
            if (!activity.ensureMedicalRecordFilesUploadedBeforeSend()) {
                activity.binding.progressIndicator.visibility = View.GONE
                return
            }
            activity.startNewChatWithPet(activity.petId)
            // A null upload URL is sent as an empty string.
            activity.sendMessage(
                chatType = ChatType.MEDICAL_RECORD,
                text = text,
                voiceUrl = url ?: "",
                duration = durationSec,
            )
            activity.discardMedicalRecordDraft()
        } else {
            activity.sendMessage(
                chatType = ChatType.VOICE,
                text = text,
                voiceUrl = url ?: "",
                duration = durationSec,
            )
        }
        activity.binding.progressIndicator.visibility = View.GONE
    }
}
