/*
 * Sends one chat request to the agent stream and then tracks that stream. emit builds a JSON body
 * that depends on messageType: 0 builds a new message from the constructor fields, 1 resends the
 * last chat's stored map, and 2 replays the failed chat at errorPosition. Before the stream
 * starts, emit adds the user bubble and reply placeholder through the activity, then sets
 * agentStop to true and agentSend to false. The three callbacks passed to
 * startAgentStreamWithParsing then push incremental chats, log parse failures, and restore those
 * flags when the stream ends.
 */
package com.valrera.petpal.activity.agent

import android.util.Log
import com.valrera.petpal.core.domain.stream.StreamStatus
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.RequestUploadImageNetEntity
import com.valrera.petpal.core.entity.agent.RequestUploadVoiceNetEntity
import com.valrera.petpal.core.entity.map.ChatType
import com.valrera.petpal.core.entity.map.hasSubmitOption
import com.valrera.petpal.core.entity.map.toRequestRotationNetEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/**
 * 自定义的 FlowCollector
 */
class SendMessageCollector(
    private val activity: AgentActivity1,
    private val messageType: Int,
    private val text: String,
    private val chatType: ChatType,
    private val imageUrl: String,
    private val width: Int,
    private val height: Int,
    private val voiceUrl: String,
    private val duration: Int,
    private val errorPosition: Int
) : FlowCollector<Int> {
    /**
     * 流式请求状态回调
     */
    fun onStreamStatus(status: StreamStatus, e: Throwable?) {
        // Every branch sets agentStop to false and agentSend to true, undoing the flags emit set
        // before starting the stream.
        when (status) {
            StreamStatus.SUCCESS -> {
                // On success the streaming chat is finished first, then the streaming flag is
                // cleared, and only then is the message persisted.
                activity.agentUIViewModel.finishStreamChat(true)
                activity.agentUIViewModel.startStreamChat(false)
                activity.agentUIViewModel.agentStop = false
                activity.agentUIViewModel.agentSend = true
                // 持久化消息
                activity.saveMessage()
            }

            // Unlike SUCCESS, this branch calls neither finishStreamChat nor saveMessage.
            StreamStatus.CANCEL -> {
                // 停止输出流,但是要显示已经输出的内容
                activity.agentUIViewModel.agentStop = false
                activity.agentUIViewModel.agentSend = true
                activity.agentUIViewModel.startStreamChat(false)

                // 是否加载时 取消输出
                val baseChat = activity.agentUIViewModel.lastChat
                // Blank content means the cancel came before any text arrived, so the chat is
                // marked cancelled and stops streaming. Otherwise isStreaming stays true with
                // isStopped set, so the partial text stays in the streaming entry.
                if (baseChat.content.isBlank()) {
                    activity.agentUIViewModel.updateStreamChat(baseChat.copy(isStreaming = false, isCancelled = true))
                } else {
                    activity.agentUIViewModel.updateStreamChat(
                        baseChat.copy(isStopped = true, isStreaming = true, isCancelled = false)
                    )
                }
            }

            // Only the last chat's chatType changes, to ERROR. Its content is kept, and
            // startStreamChat is not called in this branch.
            StreamStatus.ERROR -> {
                activity.agentUIViewModel.agentStop = false
                activity.agentUIViewModel.agentSend = true
                // 流式出错,展示错误信息
                activity.agentUIViewModel.updateLastChat(
                    activity.agentUIViewModel.lastChat.copy(
                        chatType = ChatType.ERROR
                    )
                )
                // When e is null, the message part of the log reads "null".
                Log.e(activity.TAG, "流式异常: ${e?.message}", e)
            }
        }
    }

    /**
     * Only logs the line that could not be parsed. No UI state changes here.
     */
    fun onParseFailure(line: String, exception: Exception) {
        android.util.Log.e(activity.TAG, "解析失败: $line, 错误: ${exception.message}")
    }

    /**
     * Each parsed entity replaces the streaming chat as a whole, so the entity already carries the
     * full text up to this point.
     */
    fun onStreamChat(entity: ChatUIEntity) {
        // 流式数据   出现增量 本地流式效果
        Log.i(activity.TAG, "流式返回数据：$entity")
        activity.agentUIViewModel.updateStreamChat(entity)
    }

    /**
     * The emitted Int is never read. Each emission sends one request built from the constructor
     * fields.
     */
    override suspend fun emit(data: Int) {
        // 发送数据
        val petId = activity.petViewModel.obtainCurrentPetId().orEmpty()

        // Any messageType other than 0, 1 or 2 gives an empty body, but the flags below are still
        // set and the stream is still started.
        val resultText = when (messageType) {
            0 -> {
                // 入参消息类型: 0 发消息; 1 继续生成; 2 错误重试
                val baseChat = activity.agentUIViewModel.lastChat
                // 最后一条消息是否带问题
                val isMultiQuestion =
                    baseChat.chatQuestionOption?.questions?.isNotEmpty() == true
                // 是否已选择选项
                val isQuestionNeedAnswer =
                    baseChat.chatQuestionOption?.questions?.any { questionUIEntity ->
                        questionUIEntity.options.any { optionNetEntity ->
                            optionNetEntity.isSelect
                        }
                    } == true

                // Only option types matter here, not whether an option is selected. For example,
                // an unselected option of type "submit" makes this true.
                val isSystemAnswerNeedNext =
                    baseChat.chatQuestionOption?.questions?.any { questionUIEntity ->
                        questionUIEntity.options.any { optionNetEntity ->
                            listOf(
                                "image",
                                "video",
                                "submit",
                                "autosend"
                            ).contains(optionNetEntity.type)
                        }
                    } == true
                // 清除问题选项的选中状态
                if (isMultiQuestion) {
                    // All isSelect flags are cleared on a copy. The flags above were computed from
                    // baseChat before this, so the request still reflects the user's selection
                    // while the shown chat is reset.
                    val newChat = baseChat.copy(
                        chatQuestionOption = baseChat.chatQuestionOption?.copy(
                            questions = baseChat.chatQuestionOption?.questions?.map { it.copy(options = it.options.map { option -> option.copy(isSelect = false) }) }
                                ?: emptyList()
                        )
                    )
                    Log.i(
                        activity.TAG,
                        "newChat data:${newChat}"
                    )
                    activity.agentUIViewModel.updateLastChat(newChat)
                }
                // 构建消息
                val message = mutableMapOf<String, Any?>()
                // The session id comes from the last chat, and bizType is the name of the current
                // page type.
                message["sessionId"] = baseChat.sessionId
                message["bizType"] = activity.agentUIViewModel.pageType.value.name
                message["content"] = text
                // 回答问题
                if (isMultiQuestion) {
                    // 有问题
                    if (isQuestionNeedAnswer) {
                        // 已选择选项,作为回答提交
                        message["event"] = "ANSWER"
                        // With a selected option, the event is always ANSWER. The rotation and
                        // chatId of the last chat link the answer to it.
                        message["rotation"] = baseChat.rotation?.toRequestRotationNetEntity()
                        message["replyChatId"] = baseChat.chatId
                    } else {
                        // With no selection, the reply is linked to the last chat only when it
                        // offers an image, video, submit or autosend option. Otherwise the event
                        // is sent with no rotation or reply id.
                        if (isSystemAnswerNeedNext) {
                            // 选项为图片/视频/提交/自动发送
                            message["event"] = chatType.name
                            message["rotation"] = baseChat.rotation?.toRequestRotationNetEntity()
                            message["replyChatId"] = baseChat.chatId
                        } else {
                            message["event"] = chatType.name
                            message["rotation"] = null
                            message["replyChatId"] = null
                        }
                    }
                } else {
                    // 无问题
                    message["event"] = chatType.name
                    // A report card last chat is never replied to. Any other chat without
                    // questions gets its rotation and chatId as the reply link.
                    if (baseChat.chatType == ChatType.REPORT_CARD) {
                        message["rotation"] = null
                        message["replyChatId"] = null
                    } else {
                        message["rotation"] = baseChat.rotation?.toRequestRotationNetEntity()
                        message["replyChatId"] = baseChat.chatId
                    }
                }
                message["role"] = "user"
                message["petId"] = petId
                // hasSubmitOption reads the original options of baseChat, not the cleared copy
                // built above.
                message["isSubmit"] = hasSubmitOption(baseChat.chatQuestionOption)

                // A blank URL leaves the key out entirely, so a text message carries no
                // uploadImage or voice entry.
                if (imageUrl.isNotBlank()) {
                    message["uploadImage"] =
                        RequestUploadImageNetEntity(
                            url = imageUrl, width = width, height = height
                        )
                }
                if (voiceUrl.isNotBlank()) {
                    message["voice"] =
                        RequestUploadVoiceNetEntity(
                            url = voiceUrl, duration = duration
                        )
                }

                // The request body is serialized before the retry fields are added, so isRetry and
                // the raw media fields are not in a new message's request. The extended copy is stored with
                // the message so messageType 2 can rebuild the user bubble from it.
                val resultText = Gson().toJson(message)
                // The extra fields go into this separate copy. The map that was serialized keeps
                // only the request fields.
                val jsonMap = message.toMutableMap()
                jsonMap["isRetry"] = true
                jsonMap["imageUrl"] = imageUrl
                jsonMap["width"] = width
                jsonMap["height"] = height
                jsonMap["voiceUrl"] = voiceUrl
                jsonMap["duration"] = duration
                // ######## 存在添加用户消息 #########
                when (chatType) {
                    // TEXT, REPORT_LOADING and every other type except IMAGE and VOICE add the
                    // same text bubble.
                    ChatType.TEXT -> {
                        // 添加用户消息
                        activity.addUserTextMessage(text)
                    }

                    ChatType.IMAGE -> {
                        // 添加用户消息
                        activity.addUserImageMessage(
                            url = imageUrl, width = width, height = height
                        )
                    }

                    ChatType.VOICE -> {
                        // 添加用户消息
                        activity.addUserVoiceMessage(url = voiceUrl, duration = duration)
                    }

                    ChatType.REPORT_LOADING -> {
                        activity.addUserTextMessage(text)
                    }

                    else -> {
                        activity.addUserTextMessage(text)
                    }
                }
                // Only REPORT_LOADING passes its chat type to addTextMessage. Other types use that
                // method's default. Either way the extended jsonMap is attached.
                if (chatType == ChatType.REPORT_LOADING) {
                    activity.addTextMessage(ChatType.REPORT_LOADING, jsonMap)
                } else {
                    activity.addTextMessage(message = jsonMap)
                }
                resultText
            }

            // Continuing generation sends the last chat's stored map as is. No user bubble or
            // placeholder is added.
            1 -> {
                // 继续生成的数据 只有文本
                val currentChat = activity.agentUIViewModel.lastChat
                // 若 短时间发送多条消息 怎么处理 todo
                Gson().toJson(
                    currentChat.jsonMap,
                )
            }

            2 -> {
                // errorPosition must point at a chat whose jsonMap was stored by messageType 0,
                // because the keys and casts below assume that map.
                val failedChat = activity.agentUIViewModel.getChat(errorPosition)
                // The stored event is matched against ChatType names. An event such as ANSWER, or
                // one that is missing, matches nothing and falls to the text branch, which uses
                // "content".
                when (ChatType.values().firstOrNull { it.name == failedChat.jsonMap["event"] }) {
                    ChatType.TEXT -> {
                        // 添加用户消息
                        activity.addUserTextMessage(failedChat.jsonMap["content"] as String)
                    }

                    ChatType.IMAGE -> {
                        // 添加用户消息
                        activity.addUserImageMessage(
                            url = failedChat.jsonMap["imageUrl"] as String,
                            width = failedChat.jsonMap["width"] as Int,
                            height = failedChat.jsonMap["height"] as Int,
                        )
                    }

                    ChatType.VOICE -> {
                        // 添加用户消息
                        activity.addUserVoiceMessage(
                            url = failedChat.jsonMap["voiceUrl"] as String,
                            duration = failedChat.jsonMap["duration"] as Int
                        )
                    }

                    else -> {
                        // 添加用户消息
                        activity.addUserTextMessage(failedChat.jsonMap["content"] as String)
                    }
                }
                // 添加失败的AI回答
                activity.addTextMessage(message = failedChat.jsonMap)

                // The retry body is the whole stored map, so unlike the first request it includes
                // isRetry set to true and the raw media fields.
                Gson().toJson(
                    failedChat.jsonMap,
                )
            }

            else -> {
                ""
            }
        }
        // These flags block sending and allow stopping while the stream runs. onStreamStatus
        // reverses them on SUCCESS, CANCEL and ERROR.
        activity.agentUIViewModel.agentStop = true
        activity.agentUIViewModel.agentSend = false
        // 发起新消息 或者 继续生成
        activity.streamViewModel.startAgentStreamWithParsing(
            value = resultText,

            onParseFailure = ::onParseFailure,

            onStreamChat = ::onStreamChat,
            onStreamStatus = ::onStreamStatus
        )
    }
}
