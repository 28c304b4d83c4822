/*
 * Runs one server-sent-events chat stream at a time inside a ViewModel. It collects the line flow
 * from streamNet on the IO dispatcher, parses each "data:" line with Gson, converts it to a cache
 * entity and dispatches it by chat type. Text and components are accumulated so that each callback
 * carries the whole message so far under one locked id. The shared mutable state (text,
 * componentList, currentStreamId, lastSentEntity and the validity flags) is reset when collection
 * starts and when stopAgentStream cancels. All callbacks are delivered on Main, and starting a new
 * stream first cancels the previous one, which reports CANCEL.
 */
package com.valrera.petpal.core.domain.stream

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel as BaseViewModel
import com.valrera.petpal.core.entity.agent.ChatCacheEntity
import com.valrera.petpal.core.entity.agent.ChatNetEntity
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.ComponentJoinUIEntity
import com.valrera.petpal.core.entity.map.addComponentWithMarkdownMerge
import com.valrera.petpal.core.entity.map.toChatCacheEntity
import com.valrera.petpal.core.entity.map.toChatUIEntity
import unnamed.AppLogger
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * 流式对话通用 ViewModel
 *
 * 封装 SSE 流的建立、解析、分发、完成的通用逻辑。
 * 请求接口通过构造函数注入。
 *
 * 状态流转简述：
 * [建立连接] -> [流式解析] -> [内容分发] -> [终态结束]
 */
class StreamViewModel(private val streamNet: IStreamNet) : BaseViewModel() {

    // 日志标识
    internal val TAG = "StreamViewModel:"

    /**
     * A single parser instance, used only by parseLineToChatNetEntity.
     */
    private val gson = Gson()
    /**
     * Used only to log the stream start time with millisecond precision.
     */
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    // 流任务协程，用于取消流
    private var streamJob: Job? = null
    /**
     * Set in onStart when collection begins; every logged duration is measured from this value.
     */
    internal var startTime = 0L
    /**
     * Set by stopAgentStream so that the collector drops lines that are already buffered. It is
     * cleared again in onStart of the next stream.
     */
    internal var isUserCancel = false
    /**
     * Holds a Main-dispatched wrapper around the current stream's onComplete so that
     * stopAgentStream can report CANCEL. It is nulled after one use, so CANCEL fires at most once
     * per stream.
     */
    private var cancelCallback: ((StreamStatus) -> Unit)? = null

    // 流式状态重置数据
    private var text = ""
    /**
     * Components are merged here across COMPONENT_JOIN packets. The UI only ever receives toList
     * snapshots of this list.
     */
    private var componentList = mutableListOf<ComponentJoinUIEntity>()

    // 有效业务数据标记（文本、组件、选项、卡片、表单等任一存在才算完整流）
    private var hasValidBusinessData: Boolean = false

    // 最后有效数据摘要（结束时用于定位问题）
    private var lastValidSummary: String = ""

    // 当前流式消息的ID，在流的整个生命周期内保持不变
    private var currentStreamId: String? = null

    // 保存最后一次发送的实体，用于结束标记包继承
    private var lastSentEntity: ChatUIEntity? = null

    // ==================== 入口 ====================

    /**
     * 启动 Agent 流式会话并解析响应
     *
     * 全程无有效业务数据时会走 onComplete 的 ERROR 分支。
     *
     * @param json 请求 JSON
     * @param isStressScene true=requestStressAgentSessionAsLines，false=requestAgentSessionAsLines
     * @param onLineParsed 每行解析后的回调
     * @param onComplete 流结束后的回调
     * @param onError 单行解析异常回调
     */
    fun startAgentStreamWithParsing(
        json: String,
        isStressScene: Boolean = false,
        onLineParsed: (ChatUIEntity) -> Unit,
        onComplete: (StreamStatus, Throwable?) -> Unit,
        onError: (String, Exception) -> Unit
    ) {
        // Must run before cancelCallback is replaced. The previous stream then receives CANCEL
        // through its own onComplete; with the opposite order, the new caller's onComplete would
        // receive it.
        stopAgentStream()
        // Launches on Main because stopAgentStream may be called from any thread; CANCEL is
        // reported with a null throwable.
        cancelCallback = { status -> viewModelScope.launch(Dispatchers.Main) { onComplete(status, null) } }
        streamJob = viewModelScope.launch(Dispatchers.IO) {
            AppLogger.debug(TAG, "[Stream] ------------------------------------")
            AppLogger.debug(TAG, "[Stream] 准备发起请求 | 参数长度: ${json.length}")

            try {
                var upstreamFailed = false
                // The unlimited buffer lets the upstream keep reading lines while the collector is
                // suspended on Main delivering callbacks, so network reads never wait on the UI.
                val lineFlow = (if (isStressScene) streamNet.requestStressAgentSessionAsLines(json)
                else streamNet.requestAgentSessionAsLines(json)).buffer(Channel.UNLIMITED)
                // onStart runs when collection begins, before the first line arrives. Resetting
                // here makes each stream accumulate from empty state and clears a leftover cancel
                // flag.
                lineFlow.onStart {
                    startTime = System.currentTimeMillis()
                    AppLogger.debug(TAG, "[Stream] 连接建立成功 (onStart) | 开始时间: ${dateFormat.format(Date(startTime))}")
                    isUserCancel = false
                    resetStreamState()
                }.catch { e ->
                    // 流内异常回调 ERROR，取消异常忽略
                    if (e !is CancellationException) upstreamFailed = true
                    // Only upstream failures reach this point, because processStreamLine catches
                    // its own exceptions. The flow then completes normally, which is why the
                    // upstreamFailed flag exists.
                    handleStreamError(e, onComplete)
                }.collect { line ->
                    if (isUserCancel) return@collect

                    // A bad line is reported through onError and the stream continues with the
                    // next line.
                    processStreamLine(line, onLineParsed, onError)
                }

                // After catch handles an upstream error, the flow ends normally. This check is then
                // skipped, so onComplete is not called again after ERROR was already reported.
                if (!upstreamFailed) checkStreamCompletion(onComplete)
            } catch (e: CancellationException) {
                // 用户主动取消，不视为异常
                AppLogger.debug(TAG, "[Stream] 任务已取消 (CancellationException)")
            } catch (e: Exception) {
                // Catches non-cancellation exceptions that escape the flow handling, for example
                // from the request call or from checkStreamCompletion, and reports them as ERROR
                // on Main.
                AppLogger.errorWithThrowable(TAG, "[Stream] 全局异常捕获: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    onComplete(StreamStatus.ERROR, e)
                }
            }
        }
    }

    /**
     * 停止当前 Agent 会话流
     */
    fun stopAgentStream() {
        // Only an active job is cancelled and reported. If the job has already finished, the
        // method only clears the reference and sends no CANCEL.
        if (streamJob != null && streamJob!!.isActive) {
            val duration = formatDuration(System.currentTimeMillis() - startTime)
            AppLogger.debug(
                TAG,
                "[Stream] 主动停止 (stopAgentStream) | 耗时: $duration | 当前文本长度: ${text.length} | 组件数量: ${componentList.size}"
            )
            // The flag is set before cancel so the collector skips any line it receives before
            // cancellation takes effect.
            isUserCancel = true
            resetStreamState()
            streamJob?.cancel()
            // The job's CancellationException branch only logs, so this call is the only place
            // CANCEL is reported.
            cancelCallback?.invoke(StreamStatus.CANCEL)
            cancelCallback = null
        }
        streamJob = null
    }

    // ==================== 解析 ====================

    /**
     * 把单行 SSE 数据解析为 ChatNetEntity
     */
    private fun parseLineToChatNetEntity(line: String): ChatNetEntity? {
        // Lines without the "data:" prefix and "data:" lines with an empty payload return null.
        // Malformed JSON is logged and also returns null, so it never throws to the caller.
        try {
            if (line.startsWith("data:")) {
                // The prefix is removed and whitespace is trimmed, so "data: {…}" and "data:{…}"
                // parse the same way.
                val jsonStr = line.removePrefix("data:").trim()
                if (jsonStr.isNotEmpty()) {
                    return gson.fromJson(jsonStr, ChatNetEntity::class.java)
                }
            }
        } catch (e: Exception) {
            AppLogger.warn(TAG, "[Stream] JSON解析失败: ${e.message}")
        }
        return null
    }

    /**
     * 处理单行数据：解析 -> 校验 -> 类型分发
     */
    private suspend fun processStreamLine(
        line: String,
        onLineParsed: (ChatUIEntity) -> Unit,
        onError: (String, Exception) -> Unit
    ) {
        try {
            val chatNetEntity = parseLineToChatNetEntity(line)
            if (chatNetEntity == null) {
                // Blank lines and "data:" lines are skipped silently, because parse failures were
                // already logged. Other lines, such as SSE "event:" or comment lines, are logged
                // as skipped.
                if (!line.isBlank() && !line.startsWith("data:")) {
                    AppLogger.debug(TAG, "[Stream] 跳过无效行: $line")
                }
                return
            }

            // If conversion yields null, the line is dropped before it can count as valid business
            // data.
            val chatCacheEntity = chatNetEntity.toChatCacheEntity() ?: return

            // 记录有效业务数据（用于流结束后区分正常结束/异常结束）
            recordValidBusinessData(chatCacheEntity)

            // 检查是否是被丢弃的结束标记包
            if (isTerminalDoneText(chatNetEntity, chatCacheEntity)) {
                // Validity has already been recorded by this point. Because a terminal packet has
                // null content, it counts as valid only when another field carries data.
                AppLogger.debug(TAG, "[Stream] ========== 检测到结束标记包（将被丢弃并提取stageFlag） ==========")
                AppLogger.debug(TAG, "[Stream] 原始行数据: ${line.take(200)}")
                AppLogger.debug(
                    TAG,
                    "[Stream] 结束标记包详情: event=${chatNetEntity.event}, isDone=${chatNetEntity.isDone}, content=${chatNetEntity.content}, stageFlag=${chatCacheEntity.stageFlag}"
                )
                AppLogger.debug(TAG, "[Stream] 当前累积状态: text长度=${text.length}, componentList数量=${componentList.size}")
                // The terminal packet's own content and type are discarded; only its stageFlag is
                // merged into the last state delivered.
                handleTerminalDoneText(chatCacheEntity, onLineParsed, line)
                return
            }

            // 根据消息类型分发处理
            when (chatCacheEntity.chatType) {
                // TEXT chunks are accumulated, COMPONENT_JOIN packets are merged into the
                // component list, and every other type is forwarded as a single packet.
                ChatType.TEXT -> handleTextType(chatCacheEntity, onLineParsed)
                ChatType.COMPONENT_JOIN -> handleComponentJoinType(chatCacheEntity, onLineParsed)
                else -> handleDefaultType(chatCacheEntity, onLineParsed)
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by onLineParsed, because the callbacks run
            // inside this try. The raw line is passed to onError on Main.
            AppLogger.errorWithThrowable(TAG, "[Stream] 解析错误: $line", e)
            withContext(Dispatchers.Main) {
                onError(line, e)
            }
        }
    }

    // ==================== 分发处理 ====================

    /**
     * 处理普通文本类型
     * 累加文本后通过回调返回
     */
    private suspend fun handleTextType(
        entity: ChatCacheEntity,
        onLineParsed: (ChatUIEntity) -> Unit
    ) {
        val content = entity.content
        // Each chunk is appended and the callback receives the full text so far. For example, the
        // chunks "Hel" and "lo" deliver "Hel" and then "Hello".
        text += content
        AppLogger.debug(TAG, "[Stream] 处理文本 | 新增长度: ${content?.length ?: 0} | 总长度: ${text.length}")

        // Must run before the !! below, because it guarantees currentStreamId is set.
        ensureCurrentStreamId(entity)
        // The locked id replaces the packet's id, so every update targets the same UI message.
        val uiEntity = entity.toChatUIEntity().copy(
            id = currentStreamId!!,
            content = text
        )

        // Remembered so that a later terminal packet can reuse this entity's type and fields.
        lastSentEntity = uiEntity
        withContext(Dispatchers.Main) {
            onLineParsed(uiEntity)
        }
    }

    /**
     * 处理组件类型
     * 累加组件并构造 UI 实体通过回调返回
     */
    private suspend fun handleComponentJoinType(
        entity: ChatCacheEntity,
        onLineParsed: (ChatUIEntity) -> Unit
    ) {
        ensureCurrentStreamId(entity)
        val uiEntity = entity.toChatUIEntity()
        val uiComponentList = uiEntity.componentList
        if (!uiComponentList.isNullOrEmpty()) {
            // Only the first component of each packet is merged; any further entries in the same
            // packet are ignored.
            uiComponentList.firstOrNull()?.let { component ->
                AppLogger.debug(TAG, "[Stream] 处理组件 | 新增类型: ${component.componentType} | 当前组件总数: ${componentList.size}")
                // Merged into the accumulated list by the shared helper, so the count may stay the
                // same or grow.
                componentList.addComponentWithMarkdownMerge(component)
                // The packet's own component list is replaced with a copy of the whole accumulated
                // list, so the UI is not affected by later merges.
                val finalEntity = uiEntity.copy(
                    id = currentStreamId!!,
                    componentList = componentList.toList()
                )
                lastSentEntity = finalEntity
                withContext(Dispatchers.Main) {
                    onLineParsed(finalEntity)
                }
            } ?: AppLogger.warn(TAG, "[Stream] 处理组件 | 跳过: 首个元素为空")
        } else {
            AppLogger.debug(TAG, "[Stream] 处理组件 | 跳过: 列表为空")
        }
    }

    /**
     * 处理默认类型
     */
    private suspend fun handleDefaultType(
        entity: ChatCacheEntity,
        onLineParsed: (ChatUIEntity) -> Unit
    ) {
        AppLogger.debug(TAG, "[Stream] 处理默认类型 | 类型: ${entity.chatType}")

        ensureCurrentStreamId(entity)
        // Nothing is accumulated here: the entity carries only this packet's data, re-keyed to the
        // locked stream id.
        val uiEntity = entity.toChatUIEntity().copy(
            id = currentStreamId!!
        )

        lastSentEntity = uiEntity
        withContext(Dispatchers.Main) {
            onLineParsed(uiEntity)
        }
    }

    // ==================== 结束处理 ====================

    /**
     * 流内异常：非取消异常回调 ERROR
     */
    private suspend fun handleStreamError(
        e: Throwable,
        onComplete: (StreamStatus, Throwable?) -> Unit
    ) {
        // Cancellation is ignored so that a user stop, which reports CANCEL separately, is not
        // also reported as ERROR.
        if (e !is CancellationException) {
            AppLogger.errorWithThrowable(TAG, "[Stream] 流处理异常 (catch): ${e.message}", e)
            withContext(Dispatchers.Main) {
                onComplete(StreamStatus.ERROR, e)
            }
        }
    }

    /**
     * 流正常关闭后，根据是否收到有效业务数据回调 SUCCESS 或 ERROR
     */
    private suspend fun checkStreamCompletion(onComplete: (StreamStatus, Throwable?) -> Unit) {
        val duration = formatDuration(System.currentTimeMillis() - startTime)
        // The connection closed normally but no packet passed recordValidBusinessData, so the
        // stream is reported as ERROR with a synthetic exception.
        if (!hasValidBusinessData) {
            AppLogger.error(
                TAG,
                "[Stream] 异常结束: 连接成功但未接收到有效数据 | 耗时: $duration | 最终文本长度: ${text.length} | 最终组件数量: ${componentList.size} | lastValid=$lastValidSummary"
            )
            withContext(Dispatchers.Main) {
                onComplete(StreamStatus.ERROR, Exception("Stream closed without data"))
            }
        } else {
            AppLogger.debug(
                TAG,
                "[Stream] 正常结束 (SUCCESS) | 耗时: $duration | 最终文本长度: ${text.length} | 最终组件数量: ${componentList.size} | lastValid=$lastValidSummary"
            )
            withContext(Dispatchers.Main) {
                onComplete(StreamStatus.SUCCESS, null)
            }
        }
    }

    // ==================== 辅助方法 ====================

    /**
     * 判断是否是 SSE 结束标记包
     */
    private fun isTerminalDoneText(chatNetEntity: ChatNetEntity, chatCacheEntity: ChatCacheEntity): Boolean =
        chatNetEntity.event == "TEXT" &&
                chatNetEntity.isDone == true &&
                chatNetEntity.content == null &&
                chatCacheEntity.stageFlag != null

    /**
     * 处理结束标记包：丢弃本行内容，提取 stageFlag 合并到 lastSentEntity
     */
    private suspend fun handleTerminalDoneText(
        chatCacheEntity: ChatCacheEntity,
        onLineParsed: (ChatUIEntity) -> Unit,
        originalLine: String
    ) {
        AppLogger.debug(TAG, "[Stream] ========== 处理结束标记包 ==========")
        AppLogger.debug(TAG, "[Stream] 【被丢弃的结束标记包数据】")
        AppLogger.debug(TAG, "[Stream] - 原始行: ${originalLine.take(200)}")
        AppLogger.debug(TAG, "[Stream] - chatType: ${chatCacheEntity.chatType}")
        AppLogger.debug(TAG, "[Stream] - event: ${chatCacheEntity.event}")
        AppLogger.debug(TAG, "[Stream] - content: ${chatCacheEntity.content}")
        AppLogger.debug(TAG, "[Stream] - stageFlag: ${chatCacheEntity.stageFlag}")
        AppLogger.debug(TAG, "[Stream] - rotation: ${chatCacheEntity.rotation}")
        AppLogger.debug(TAG, "[Stream] - chatId: ${chatCacheEntity.chatId}")

        // Locks the id even when the terminal packet is the first valid line of the stream.
        ensureCurrentStreamId(chatCacheEntity)
        val stageFlag = chatCacheEntity.stageFlag

        AppLogger.debug(TAG, "[Stream] 【当前累积的流数据（上一个流）】")
        AppLogger.debug(TAG, "[Stream] - text内容: ${text.take(100)}${if (text.length > 100) "..." else ""} | 总长度: ${text.length}")
        AppLogger.debug(TAG, "[Stream] - componentList数量: ${componentList.size}")
        componentList.forEachIndexed { index, comp ->
            AppLogger.debug(TAG, "[Stream]   - 组件[$index]: type=${comp.componentType}")
        }
        AppLogger.debug(TAG, "[Stream] - currentStreamId: $currentStreamId")
        AppLogger.debug(TAG, "[Stream] - lastSentEntity: ${lastSentEntity?.chatType}")

        // Keeps the last delivered entity's id, type and other fields, replaces content with the
        // full accumulated text, and takes stageFlag from this packet. Components become a
        // snapshot, or null when none exist. For example, after TEXT chunks "Hi" and a terminal
        // packet with a stageFlag, the UI receives a TEXT entity with content "Hi" and that
        // stageFlag.
        val extendedEntity = lastSentEntity?.copy(
            content = text,
            stageFlag = stageFlag,
            componentList = componentList.takeIf { it.isNotEmpty() }?.toList()
        ) ?: run {
            // Used only when nothing has been delivered yet. The type is COMPONENT_JOIN if
            // components are accumulated, otherwise TEXT.
            val chatType = if (componentList.isNotEmpty()) {
                ChatType.COMPONENT_JOIN
            } else {
                ChatType.TEXT
            }

            chatCacheEntity.toChatUIEntity().copy(
                chatType = chatType,
                id = currentStreamId!!,
                content = text,
                stageFlag = stageFlag,
                componentList = componentList.takeIf { it.isNotEmpty() }?.toList()
            )
        }

        AppLogger.debug(TAG, "[Stream] 【合并后的最终数据】")
        AppLogger.debug(TAG, "[Stream] - id: ${extendedEntity.id}")
        AppLogger.debug(TAG, "[Stream] - chatType: ${extendedEntity.chatType} (保持上一个流的类型，未使用结束标记包的TEXT类型)")
        AppLogger.debug(TAG, "[Stream] - content长度: ${extendedEntity.content.length}")
        AppLogger.debug(TAG, "[Stream] - componentList数量: ${extendedEntity.componentList?.size ?: 0}")
        AppLogger.debug(TAG, "[Stream] - stageFlag: ${extendedEntity.stageFlag} (来自被丢弃的结束标记包，其他字段保持上一个流不变)")
        AppLogger.debug(TAG, "[Stream] ========== 结束标记包处理完成 ==========")

        withContext(Dispatchers.Main) {
            // Delivered as one more update with the same id, so the UI replaces its current
            // message rather than adding a new one.
            onLineParsed(extendedEntity)
        }
    }

    /**
     * 确保当前流式消息ID已锁定
     * 在流的第一个有效消息时设置，之后保持不变
     */
    private fun ensureCurrentStreamId(entity: ChatCacheEntity) {
        // The first caller's converted id wins. Later calls do nothing until resetStreamState
        // clears the id.
        if (currentStreamId == null) {
            currentStreamId = entity.toChatUIEntity().id
            AppLogger.debug(TAG, "[Stream] 锁定流ID: $currentStreamId")
        }
    }

    /**
     * 耗时格式化：有整秒时为 "X秒Y毫秒"，否则为 "Y毫秒"
     */
    private fun formatDuration(ms: Long): String {
        // Integer division splits the value into whole seconds and remaining milliseconds. For
        // example, 1234 ms gives "1秒234毫秒" and 999 ms gives "999毫秒".
        val seconds = ms / 1000L
        val millis = ms % 1000L
        return if (seconds > 0L) "${seconds}秒${millis}毫秒" else "${millis}毫秒"
    }

    /**
     * 标记本流内出现过可落库的真实业务数据
     *
     * @param entity 已转换的本地缓存实体
     */
    private fun recordValidBusinessData(entity: ChatCacheEntity) {
        // A packet is valid if any one business field carries a non-blank or non-empty value. A
        // packet whose content is only whitespace, with every other field null or blank, is not
        // valid.
        val isValid = !entity.content.isNullOrBlank() ||
                !entity.componentList.isNullOrEmpty() ||
                (entity.chatQuestionOption != null &&
                        (entity.chatQuestionOption.content.isNotBlank() ||
                                entity.chatQuestionOption.questions.isNotEmpty())) ||
                (entity.aiAgentChatCardDTO != null &&
                        (entity.aiAgentChatCardDTO.title.isNotBlank() ||
                                entity.aiAgentChatCardDTO.content.isNotBlank() ||
                                entity.aiAgentChatCardDTO.awaitHint.isNotBlank() ||
                                entity.aiAgentChatCardDTO.button.isNotBlank() ||
                                entity.aiAgentChatCardDTO.jumpUrl.isNotBlank() ||
                                entity.aiAgentChatCardDTO.bizId.isNotBlank())) ||
                (entity.fromSubmitDTO != null &&
                        (entity.fromSubmitDTO.fromTitle.isNotBlank() ||
                                entity.fromSubmitDTO.fromContent.isNotBlank() ||
                                entity.fromSubmitDTO.formDesc.isNotBlank() ||
                                entity.fromSubmitDTO.isolationTitle.isNotBlank() ||
                                entity.fromSubmitDTO.isolationContent.isNotBlank() ||
                                entity.fromSubmitDTO.componentList.isNotEmpty())) ||
                !entity.nutritionPlanList.isNullOrEmpty() ||
                !entity.medicationList.isNullOrEmpty() ||
                (entity.uploadImageCacheEntity?.imageUrl?.isNotBlank() == true) ||
                (entity.uploadVoiceCacheEntity?.voiceUrl?.isNotBlank() == true)

        // The flag stays set for the rest of the stream. The summary records the chat type of the
        // most recent valid packet.
        if (isValid) {
            hasValidBusinessData = true
            lastValidSummary = entity.chatType.toString()
        }
    }

    /**
     * 重置流式状态（流开始及主动停止时调用）
     */
    internal fun resetStreamState() {
        // componentList is replaced with a new list rather than cleared, so snapshots already
        // handed out are unaffected.
        text = ""
        componentList = mutableListOf()
        hasValidBusinessData = false
        lastValidSummary = ""
        currentStreamId = null
        lastSentEntity = null
    }

}
