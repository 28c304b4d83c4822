/*
 * Builds the JSON request for a chat send, adds the matching chat messages through
 * agentUIViewModel, and then starts a streaming request whose callbacks update the chat list.
 * sendMessageInternal picks the request by messageType: a new message shaped by the state of the
 * last chat, a medical-record request built from the last chat's jsonMap, or a resend of the
 * stored map of the chat at errorPosition. The stop and send flags are set before streaming
 * starts, and handleStreamStatus sets them back on success, error and cancel. The keys that the
 * retry branch reads and casts from jsonMap match the keys that the new-message branch writes into
 * retryParams.
 */
package com.valrera.petpal.activity.agent

import android.util.Log
import com.valrera.petpal.core.domain.stream.StreamStatus
import com.valrera.petpal.core.entity.agent.ChatMedicalRecordFileUIEntity
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.agent.RequestUploadImageNetEntity
import com.valrera.petpal.core.entity.agent.RequestUploadVideoNetEntity
import com.valrera.petpal.core.entity.agent.RequestUploadVoiceNetEntity
import com.valrera.petpal.core.entity.map.hasSubmitOption
import com.valrera.petpal.core.entity.map.toRequestRotationNetEntity
import com.google.gson.Gson
import unnamed.AppLogger

fun Agent11SendActivity.sendMessageInternal(
    messageType: Int,
    text: String,
    chatType: ChatType,
    imageUrl: String,
    width: Int,
    height: Int,
    videoUrl: String,
    videoCover: String,
    duration: Int,
    voiceUrl: String,
    fromSubmit: List<Map<String, String>>?,
    medicalRecordList: List<ChatMedicalRecordFileUIEntity>,
    errorPosition: Int
) {
    // If messageType is not 0, 1 or 2, this stays empty and the empty string is still passed to
    // the stream.
    var requestParams = ""
    /// messageType: 消息类型，0：正常发送，1：医疗建档，2：重试
    when (messageType) {
        0 -> {
            val lastChat = agentUIViewModel.getLastChat()
            // True when any option of any question in the last chat is selected; a null question
            // block counts as false.
            val hasAnswer = lastChat.chatQuestionOption?.questions?.any { question ->
                question.options.any { it.isSelect }
            } ?: false
            // True when any option has type image, video, submit or autosend, even if none of them
            // is selected.
            val hasOptionType = lastChat.chatQuestionOption?.questions?.any { question ->
                question.options.any { it.type in listOf("image", "video", "submit", "autosend") }
            } ?: false
            val isAppoint = lastChat.chatQuestionOption?.questions?.isNotEmpty() == true
            val hasSubmit = lastChat.chatQuestionOption.hasSubmitOption()

            val params = mutableMapOf<String, Any?>().apply {
                put("sessionId", lastChat.sessionId)
                put("bizType", agentUIViewModel.pageType.value.name)
                put("content", text)
                // These flags choose event, rotation and replyChatId. For example, if the last
                // chat has questions, none is selected and one option has type "video", the
                // request sends chatType.name and links rotation and replyChatId to the last chat.
                // If no option type matches, both are null. With no questions, the reply is linked
                // unless the last chat is a REPORT_CARD.
                if (isAppoint) {
                    if (hasAnswer) {
                        // An answered question normally sends the event ANSWER, but the
                        // inquiry_image_upload flag sends the chat type name instead.
                        if (lastChat.uiFlag == "inquiry_image_upload") {
                            put("event", chatType.name)
                        } else {
                            put("event", "ANSWER")
                        }
                        put("rotation", lastChat.rotation?.toRequestRotationNetEntity())
                        put("replyChatId", lastChat.chatId)
                    } else if (hasOptionType) {
                        put("event", chatType.name)
                        put("rotation", lastChat.rotation?.toRequestRotationNetEntity())
                        put("replyChatId", lastChat.chatId)
                    } else {
                        put("event", chatType.name)
                        put("rotation", null)
                        put("replyChatId", null)
                    }
                } else {
                    put("event", chatType.name)
                    if (lastChat.chatType == ChatType.REPORT_CARD) {
                        put("rotation", null)
                        put("replyChatId", null)
                    } else {
                        put("rotation", lastChat.rotation?.toRequestRotationNetEntity())
                        put("replyChatId", lastChat.chatId)
                    }
                }
                put("role", "user")
                // On the STRESS page the request carries no petId.
                if (agentUIViewModel.pageType.value != PageType.STRESS) {
                    put("petId", petId)
                }
                put("isRetry", false)
                put("isSubmit", hasSubmit)
                // Each media object is added only when its URL is not blank. Video and voice share
                // the single duration argument.
                if (!imageUrl.isBlank()) {
                    put("uploadImage", RequestUploadImageNetEntity(
                        imageUrl = imageUrl,
                        width = width,
                        height = height
                    ))
                }
                if (!videoUrl.isBlank()) {
                    put("uploadVideo", RequestUploadVideoNetEntity(
                        videoUrl = videoUrl,
                        videoCover = videoCover,
                        duration = duration
                    ))
                }
                if (!voiceUrl.isBlank()) {
                    put("voice", RequestUploadVoiceNetEntity(
                        voiceUrl = voiceUrl,
                        duration = duration
                    ))
                }
                // fromSubmit is added only when it is non-null; an empty list is still sent.
                fromSubmit?.let { put("fromSubmit", it) }
                if (medicalRecordList.isNotEmpty()) {
                    put("medicalRecordList", createMedicalRecordRequestList(medicalRecordList))
                }
            }
            // The request is serialized before the retry map exists, so the retry-only keys below
            // never reach the first request.
            requestParams = Gson().toJson(params)
            // Copy of the request kept with the message so it can be resent on retry
            val retryParams = mutableMapOf<String, Any?>().apply {
                // The retry map starts as a copy of every request entry. It then replaces
                // medicalRecordList with the retry form, flips isRetry to true, and stores the raw
                // media fields as flat keys so the retry branch can cast them back.
                putAll(params)
                if (medicalRecordList.isNotEmpty()) {
                    put("medicalRecordList", createMedicalRecordRetryList(medicalRecordList))
                }
                put("isRetry", true)
                put("imageUrl", imageUrl)
                put("width", width)
                put("height", height)
                put("voiceUrl", voiceUrl)
                put("videoUrl", videoUrl)
                put("videoCover", videoCover)
                put("duration", duration)
            }

            // Only the user's bubble depends on chatType. REPORT_LOADING and every unlisted type
            // fall back to a plain text bubble.
            when (chatType) {
                ChatType.TEXT -> addUserTextMessage(text)
                ChatType.APPOINT_PET -> addUserTextAppointPetMessage(text)
                ChatType.FROM_SUBMIT -> addUserTextFromSubmitMessage(text)
                ChatType.APPOINT_NUTRITION -> addUserTextAppointNutritionMessage(text)
                ChatType.APPOINT_MEDICATION -> addUserTextAppointMedicationMessage(text)
                ChatType.START_CUSTOM_NUTRITION -> addUserTextStartCustomNutritionMessage(text)
                ChatType.MEDICATION_CONSULT -> addUserTextMedicationConsultMessage(text)
                ChatType.IMAGE -> addUserImageMessage(imageUrl, width, height)
                ChatType.VIDEO -> addUserVideoMessage(videoUrl, videoCover, duration)
                ChatType.MEDICATION_RECOGNIZE -> addUserImageMedicationRecognizeMessage(imageUrl, width, height)
                ChatType.VOICE -> addUserVoiceMessage(voiceUrl, duration)
                ChatType.MEDICAL_RECORD -> addUserMedicalRecordMessage(text, medicalRecordList, voiceUrl, duration)
                ChatType.REPORT_LOADING -> addUserTextMessage(text)
                else -> {
                    addUserTextMessage(text)
                }
            }

            // When the last chat offered a submit option, the follow-up message is created as
            // REPORT_LOADING. Either way it carries the retry map.
            if (hasSubmit) {
                addTextMessage(chatType = ChatType.REPORT_LOADING, map = retryParams)
            } else {
                addTextMessage(map = retryParams)
            }
        }

        // Medical records reuse the last chat's jsonMap and add no messages here.
        1 -> {
            requestParams = Gson().toJson(
                createMedicalRecordRequestMap(
                    agentUIViewModel.getLastChat().jsonMap
                )
            )
        }

        2 -> {
            // errorPosition must index an existing chat whose jsonMap holds the stored request.
            val chat = agentUIViewModel.getChat(errorPosition)
            if (isMedicalRecordRetry(chat)) {
                addRetryMedicalRecordMessage(chat)
                requestParams = Gson().toJson(createMedicalRecordRequestMap(chat.jsonMap))
            } else {
                // The stored event string is matched against ChatType names. An unknown name or
                // "ANSWER" gives null and falls to the text bubble. Each cast throws if its key is
                // missing or has another type. For example, duration must still be an Int, as
                // retryParams stored it.
                when (ChatType.values().firstOrNull { it.name == chat.jsonMap["event"] }) {
                    ChatType.VOICE -> {
                        addUserVoiceMessage(
                            chat.jsonMap["voiceUrl"] as String,
                            chat.jsonMap["duration"] as Int
                        )
                    }

                    ChatType.IMAGE -> {
                        addUserImageMessage(
                            chat.jsonMap["imageUrl"] as String,
                            chat.jsonMap["width"] as Int,
                            chat.jsonMap["height"] as Int
                        )
                    }

                    ChatType.VIDEO -> {
                        addUserVideoMessage(
                            chat.jsonMap["videoUrl"] as String,
                            chat.jsonMap["videoCover"] as String,
                            chat.jsonMap["duration"] as Int
                        )
                    }

                    ChatType.TEXT -> {
                        addUserTextMessage(chat.jsonMap["content"] as String)
                    }

                    else -> {
                        addUserTextMessage(chat.jsonMap["content"] as String)
                    }
                }
                // The whole stored map is resent, including isRetry true and the flat media keys.
                requestParams = Gson().toJson(chat.jsonMap)
            }
            // Both retry paths add a new message carrying the same stored map, so a later failure
            // can be retried again.
            addTextMessage(map = chat.jsonMap)
        }
    }

    // Stop on and send off while the stream runs; every status in handleStreamStatus reverses this
    // pair.
    agentUIViewModel.setAgentStop(true)
    agentUIViewModel.setAgentSend(false)

    // The same page check that dropped petId also marks the stream as a stress scene.
    streamViewModel.startAgentStreamWithParsing(
        json = requestParams,
        isStressScene = agentUIViewModel.pageType.value == PageType.STRESS,
        onLineParsed = { entity -> handleStreamChunk(entity) },
        onComplete = { status, exception -> handleStreamStatus(status, exception) },
        onError = { json, exception -> handleParseError(json, exception) }
    )
}

/**
 * Called for every parsed line, even when the parsed entity is null. Each one is logged and then
 * passed to the view model.
 */
private fun Agent11SendActivity.handleStreamChunk(entity: ChatUIEntity?) {
    AppLogger.info(getTAG(), "流式返回数据：$entity")
    agentUIViewModel.updateStreamChatWithEvent(entity)
    // A report-card chunk also records a view event keyed by its chatId and sessionId.
    if (entity?.chatType == ChatType.REPORT_CARD) {
        clickTrackerViewModel.trackView(
            "click_agent_report_card",
            extra = mutableMapOf("reportId" to entity.chatId, "sessionId" to entity.sessionId)
        )
    }
}

private fun Agent11SendActivity.handleStreamStatus(status: StreamStatus, throwable: Throwable?) {
    when (status) {
        // Only success saves the conversation.
        StreamStatus.SUCCESS -> {
            agentUIViewModel.completeStreamChat()
            agentUIViewModel.setAgentStop(false)
            agentUIViewModel.setAgentSend(true)
            saveMessage()
        }

        StreamStatus.ERROR -> {
            agentUIViewModel.setAgentStop(false)
            agentUIViewModel.setAgentSend(true)
            // On error the last chat is copied with type ERROR and written back in place.
            val lastChat = agentUIViewModel.getLastChat().copy(chatType = ChatType.ERROR)
            agentUIViewModel.updateLastChat(lastChat)
            Log.e(getTAG(), "流式异常: " + throwable?.message)
        }

        StreamStatus.CANCEL -> {
            agentUIViewModel.setAgentStop(false)
            agentUIViewModel.setAgentSend(true)
            agentUIViewModel.startStreamChat(false)
            val lastChat = agentUIViewModel.getLastChat()
            // Nothing received yet: show as error; otherwise keep the partial answer as cancelled
            val newChat = if (lastChat.content.isBlank()) {
                lastChat.copy(
                    showAgentError = true,
                    showAgentCancel = false
                )
            } else {
                lastChat.copy(
                    isComplete = true,
                    showAgentError = false,
                    showAgentCancel = true
                )
            }
            agentUIViewModel.updateLastChat(newChat)
        }
    }
}

/**
 * Lines that fail to parse are only logged; the chat state is not changed.
 */
private fun Agent11SendActivity.handleParseError(errorJson: String, exception: Exception) {
    AppLogger.error(getTAG(), "解析失败: $errorJson, 错误: ${exception.message}")
}
