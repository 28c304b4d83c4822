package com.valrera.petpal.core.entity.performance

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * ANR详细流快照。
 *
 * @property stage 阶段：ANR触发/消息开始/消息结束/消息入队/耗时操作
 * @property timeMs 时间戳（毫秒）
 * @property messageType 消息类型
 * @property sourceHandler 来源Handler类名
 * @property durationMs 耗时（毫秒）
 * @property stackBrief 堆栈摘要
 * @property queuePending 队列积压数量
 * @property operationType 耗时操作类型
 * @property lockState 锁状态描述
 * @property mainThreadStack 主线程堆栈
 */
data class AnrFlowSnapshot(
    val stage: String = "",
    val timeMs: Long = 0,
    val messageType: String = "",
    val sourceHandler: String = "",
    val durationMs: Long = 0,
    val stackBrief: String = "",
    val queuePending: Int = -1,
    val operationType: String = "",
    val lockState: String = "",
    val mainThreadStack: String = "",
) {
    /**
     * 队列积压数量显示——有值显示数字，无值显示"未知"。
     */
    private fun formatQueuePending(): String = if (queuePending >= 0) "$queuePending" else "未知"

    /**
     * Only the time of day is kept, in the default locale's time zone, e.g. 14:03:07.250; the date
     * is dropped. A new SimpleDateFormat per call avoids sharing one, as that class is not
     * thread-safe.
     */
    private fun formatTime(t: Long): String = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date(t))

    /**
     * Stage must equal one of these labels exactly. Any other value logs only the time and the raw
     * stage. A queuePending below zero prints as "未知".
     */
    fun toLogLine(): String = when (stage) {
        "ANR触发" -> "[${formatTime(timeMs)}] ANR触发#主线程阻塞${durationMs}ms, 堆栈=$mainThreadStack"
        "消息开始" -> "[${formatTime(timeMs)}] 消息开始#Handler=$sourceHandler, 类型=$messageType, 队列积压=${formatQueuePending()}"
        "消息结束" -> "[${formatTime(timeMs)}] 消息结束#耗时=$durationMs ms"
        "消息入队" -> "[${formatTime(timeMs)}] 消息入队#来源=$sourceHandler, 类型=$messageType, 队列积压=${formatQueuePending()}"
        "耗时操作" -> "[${formatTime(timeMs)}] 耗时操作#$operationType 耗时=${durationMs} ms, 堆栈=$stackBrief"
        else -> "[${formatTime(timeMs)}] $stage"
    }
}
