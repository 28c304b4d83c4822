package com.valrera.petpal.core.entity.performance

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * RecyclerView渲染流程详细记录快照。
 *
 * @property stage 阶段：数据提交/Bind/Create/Diff计算/渲染完成
 * @property timeMs 时间戳（毫秒）
 * @property viewHolderType ViewHolder类型名
 * @property position 位置索引（Bind/Create阶段）
 * @property dataType 数据类型（Bind阶段）
 * @property durationMs 耗时（毫秒）
 * @property stackBrief 堆栈摘要
 * @property listSize 数据大小
 * @property oldListSize 旧列表大小
 * @property changeCount 新增变更数
 * @property source 数据源标识
 * @property operationId 性能监控操作ID
 */
data class RecyclerViewFlowSnapshot(
    val stage: String = "",
    val timeMs: Long = 0,
    val viewHolderType: String = "",
    val position: Int = 0,
    val dataType: String = "",
    val durationMs: Long = 0,
    val stackBrief: String = "",
    val listSize: Int = 0,
    val oldListSize: Int = 0,
    val changeCount: Int = 0,
    val source: String = "",
    val operationId: String = "",
) {
    /**
     * Formats only the time of day in the default time zone, e.g. 09:15:42.008. A fresh
     * SimpleDateFormat per call avoids sharing one, as that class is not thread-safe.
     */
    private fun formatTime(t: Long): String = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date(t))

    /**
     * Matching is on exact labels such as "Diff开始" and "Bind耗时异常". Any other stage logs only the
     * time and raw stage. No field has an unknown marker, so an unset position or size prints as
     * 0.
     */
    fun toLogLine(): String = when (stage) {
        "数据提交" ->
            "[${formatTime(timeMs)}] 数据提交#来源=$source, 数据大小=$listSize, 旧列表=$oldListSize"
        "Diff开始" ->
            "[${formatTime(timeMs)}] Diff开始#计算差异, 旧=$oldListSize, 新=$listSize"
        "Diff结束" ->
            "[${formatTime(timeMs)}] Diff结束#耗时=${durationMs} ms, 新增=$changeCount"
        "Create开始" ->
            "[${formatTime(timeMs)}] Create开始#ViewHolder=$viewHolderType, 位置=$position"
        "Create结束" ->
            "[${formatTime(timeMs)}] Create结束#耗时=${durationMs} ms"
        "Bind开始" ->
            "[${formatTime(timeMs)}] Bind开始#ViewHolder=$viewHolderType, 位置=$position, 类型=$dataType"
        "Bind耗时异常" ->
            "[${formatTime(timeMs)}] Bind耗时异常#位置=$position 耗时=${durationMs} ms超限, 堆栈=$stackBrief"
        "渲染完成" ->
            "[${formatTime(timeMs)}] 渲染完成#总耗时=${durationMs} ms"
        else -> "[${formatTime(timeMs)}] $stage"
    }
}
