/*
 * Holds the interval logic for chat history sync. Ranges built from server message pages carry
 * boundary message ids, timestamps and request/response cursors. They are sorted and merged, then
 * used to test coverage of timestamps, local messages or spans, and to derive gaps between merged
 * ranges. Each coverage and gap query runs mergeVerifiedRanges first, so ranges linked by time,
 * cursor or id count as one span. appendVerifiedRangeFromServerMessages is the one method that
 * changes state: it rewrites the profile's verifiedRangeList. carryForwardUncertainRangeProgress
 * copies progress onto rebuilt uncertain ranges by largest time overlap.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.ChatHistoryContinuityEntity
import com.valrera.petpal.core.entity.message.ChatHistoryGapRangeEntity
import com.valrera.petpal.core.entity.message.ChatHistoryUncertainRangeEntity
import com.valrera.petpal.core.entity.message.ChatHistoryVerifiedRangeEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.PplogHelper

/**
 * 历史区间与连续区间的纯算法工具层。
 *
 * 这一层不直接访问网络或持久化，只负责区间的归并、覆盖判定和缺口推导。
 */
open class Chat12HistMsgRangeViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    displayNameResolver: MsgDisplayResolver,
    @ApplicationContext applicationContext: Context,
) : Chat10HistMsgBaseViewModel(
    configNet,
    messageNet,
    userNet,
    myAccountRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    displayNameResolver,
    applicationContext,
) {
    /**
     * 判断时间戳是否落在任一归并后的校验区间内。
     */
    fun isMessageInVerifiedRange(
        localTimestamp: Long,
        verifiedRangeList: List<ChatHistoryVerifiedRangeEntity>,
    ): Boolean {
        if (verifiedRangeList.isEmpty()) {
            return false
        }
        // Merging first matters because ranges linked only by cursor or message id are joined
        // across a time hole. For example, [100,200] and [300,400] linked by cursor merge to
        // [100,400], so a timestamp of 250 returns true.
        val mergedVerifiedRangeList = mergeVerifiedRanges(verifiedRangeList)
        return mergedVerifiedRangeList.any { range ->
            localTimestamp in range.startTimestamp..range.endTimestamp
        }
    }

    /**
     * 将已校验区间与连续区间归并为更少、更连续的时间区间。
     *
     * 该归并只解决“时间覆盖合并”问题，不处理 UNCERTAIN 游标的进度继承。
     */
    fun mergeVerifiedRanges(
        verifiedRangeList: List<ChatHistoryVerifiedRangeEntity>
    ): List<ChatHistoryVerifiedRangeEntity> {
        if (verifiedRangeList.isEmpty()) {
            return emptyList()
        }
        // Sorting by start is required because the single pass compares only the growing range
        // with the next one.
        val sortedRangeList = verifiedRangeList.sortedBy { it.startTimestamp }
        val mergedRangeList = mutableListOf<ChatHistoryVerifiedRangeEntity>()
        // currentRange keeps growing while merges succeed. It is added to the output only when the
        // next range fails the merge test, and the final one is added after the loop.
        var currentRange = sortedRangeList.first()
        var mergedCount = 0
        sortedRangeList.drop(1).forEach { nextRange ->
            if (shouldMergeVerifiedRange(currentRange, nextRange)) {
                mergedCount++
                currentRange = buildMergedVerifiedRange(currentRange, nextRange)
                // Skips the add below so the grown range stays open for the next comparison.
                return@forEach
            }
            mergedRangeList.add(currentRange)
            currentRange = nextRange
        }
        mergedRangeList.add(currentRange)

        PplogHelper.debug(TAG, "函数（mergeVerifiedRanges），参数#inputSize:${verifiedRangeList.size}\n参数#mergeCount:$mergedCount\n参数#outputSize:${mergedRangeList.size}")
        return mergedRangeList
    }

    /** 判断两个校验区间是否应被判定为可归并。 */
    fun shouldMergeVerifiedRange(
        leftRange: ChatHistoryVerifiedRangeEntity,
        rightRange: ChatHistoryVerifiedRangeEntity,
    ): Boolean {
        val sameDirection = leftRange.directionUp == rightRange.directionUp
        // With input sorted by start, this means the spans touch or overlap. Equality counts, so
        // [100,200] and [200,300] merge.
        val isTimeOverlapped = leftRange.endTimestamp >= rightRange.startTimestamp
        // One page's response cursor equal to the other's request cursor links the ranges in
        // either order. Blank cursors never count as a match, and direction must agree.
        val isCursorConnected = sameDirection && (
            (leftRange.responseCursor.isNotBlank() &&
                leftRange.responseCursor == rightRange.requestCursor) ||
                (leftRange.requestCursor.isNotBlank() &&
                    leftRange.requestCursor == rightRange.responseCursor)
        )
        // Message-id continuity ignores direction: the left range's last id equalling the right
        // range's first id is enough.
        val isMsgIdConnected = leftRange.endMsgId.isNotBlank() &&
            leftRange.endMsgId == rightRange.startMsgId
        // Compares cursors against boundary message ids in all four combinations, only within the
        // same direction and skipping blank values.
        val isDirectionConnected = sameDirection && (
            (leftRange.requestCursor.isNotBlank() &&
                leftRange.requestCursor == rightRange.startMsgId) ||
                (leftRange.responseCursor.isNotBlank() &&
                    leftRange.responseCursor == rightRange.endMsgId) ||
                (leftRange.endMsgId.isNotBlank() &&
                    leftRange.endMsgId == rightRange.requestCursor) ||
                (leftRange.startMsgId.isNotBlank() &&
                    leftRange.startMsgId == rightRange.responseCursor)
        )
        // Any single test suffices, so ranges far apart in time still merge when linked by cursor
        // or id.
        return isTimeOverlapped || isCursorConnected || isMsgIdConnected || isDirectionConnected
    }

    /** 生成归并后的校验区间，保留更早起点和更晚终点，并拼出新的请求/响应游标。 */
    fun buildMergedVerifiedRange(
        leftRange: ChatHistoryVerifiedRangeEntity,
        rightRange: ChatHistoryVerifiedRangeEntity,
    ): ChatHistoryVerifiedRangeEntity {
        // Boundary ids follow whichever side has the earlier start and the later end, and a tie
        // keeps the left side. pageSize comes from the left range alone and is not summed.
        return ChatHistoryVerifiedRangeEntity(
            startMsgId = if (leftRange.startTimestamp <= rightRange.startTimestamp) {
                leftRange.startMsgId
            } else {
                rightRange.startMsgId
            },
            endMsgId = if (leftRange.endTimestamp >= rightRange.endTimestamp) {
                leftRange.endMsgId
            } else {
                rightRange.endMsgId
            },
            startTimestamp = minOf(leftRange.startTimestamp, rightRange.startTimestamp),
            endTimestamp = maxOf(leftRange.endTimestamp, rightRange.endTimestamp),
            pageSize = leftRange.pageSize,
            updateTime = maxOf(leftRange.updateTime, rightRange.updateTime),
            requestCursor = buildMergedRequestCursor(leftRange, rightRange),
            responseCursor = buildMergedResponseCursor(leftRange, rightRange),
            // 最终方向取终点更晚的那一段校验区间。
            directionUp = if (rightRange.endTimestamp >= leftRange.endTimestamp) {
                // On equal end timestamps the direction is taken from the right range, while
                // endMsgId takes the left.
                rightRange.directionUp
            } else {
                leftRange.directionUp
            },
            fetchType = "MERGED",
        )
    }

    /** 归并后的请求游标：任一侧为空白时取空白，否则取起点更早一侧的请求游标。 */
    fun buildMergedRequestCursor(
        leftRange: ChatHistoryVerifiedRangeEntity,
        rightRange: ChatHistoryVerifiedRangeEntity,
    ): String {
        // A blank value beats any real cursor. Once a chain includes a range with a blank request
        // cursor, later merges of that chain keep it blank. For example, a blank left and a right
        // of c2 give blank.
        return when {
            leftRange.requestCursor.isBlank() -> leftRange.requestCursor
            rightRange.requestCursor.isBlank() -> rightRange.requestCursor
            leftRange.startTimestamp <= rightRange.startTimestamp -> leftRange.requestCursor
            else -> rightRange.requestCursor
        }
    }

    /** 归并后的响应游标：任一侧为空白时取空白，否则取终点更晚一侧的响应游标。 */
    fun buildMergedResponseCursor(
        leftRange: ChatHistoryVerifiedRangeEntity,
        rightRange: ChatHistoryVerifiedRangeEntity,
    ): String {
        // Checks the right side first, while the request builder checks left first. Either way, a
        // blank on either side yields blank, and equal end timestamps keep the right cursor.
        return when {
            rightRange.responseCursor.isBlank() -> rightRange.responseCursor
            leftRange.responseCursor.isBlank() -> leftRange.responseCursor
            rightRange.endTimestamp >= leftRange.endTimestamp -> rightRange.responseCursor
            else -> leftRange.responseCursor
        }
    }

    /**
     * 根据归并后的连续区间，推导相邻区间之间的未校验缺口。
     */
    fun buildGapRangeListByVerifiedRanges(
        verifiedRangeList: List<ChatHistoryVerifiedRangeEntity>
    ): List<ChatHistoryGapRangeEntity> {
        if (verifiedRangeList.isEmpty()) {
            return emptyList()
        }
        val mergedVerifiedRangeList = mergeVerifiedRanges(verifiedRangeList)
        if (mergedVerifiedRangeList.size <= 1) {
            // 只有一个连续区间时不存在区间之间的缺口。
            return emptyList()
        }
        val gapRangeList = mutableListOf<ChatHistoryGapRangeEntity>()
        mergedVerifiedRangeList.indices.toList().dropLast(1).forEach { index ->
            val leftRange = mergedVerifiedRangeList[index]
            val rightRange = mergedVerifiedRangeList[index + 1]
            val isTimeOverlapped = leftRange.endTimestamp >= rightRange.startTimestamp
            val isCursorConnected = leftRange.directionUp == rightRange.directionUp && (
                (leftRange.responseCursor.isNotBlank() &&
                    leftRange.responseCursor == rightRange.requestCursor) ||
                    (leftRange.requestCursor.isNotBlank() &&
                        leftRange.requestCursor == rightRange.responseCursor)
            )
            // 缺口只由“时间重叠”或“方向一致的游标续接”排除。
            if (isTimeOverlapped || isCursorConnected) {
                return@forEach
            }
            // The gap runs from the left range's end to the right range's start. For example,
            // unlinked merged ranges [100,200] and [300,400] give a gap from 200 to 300, bounded
            // by their edge message ids.
            gapRangeList.add(
                ChatHistoryGapRangeEntity(
                    gapStartTimestamp = leftRange.endTimestamp,
                    gapEndTimestamp = rightRange.startTimestamp,
                    leftBoundaryMsgId = leftRange.endMsgId,
                    rightBoundaryMsgId = rightRange.startMsgId,
                    updateTime = maxOf(leftRange.updateTime, rightRange.updateTime),
                )
            )
        }
        return gapRangeList
    }

    /**
     * 取本地消息列表的最小 / 最大时间戳；列表为空时返回 (0, 0)。
     */
    fun buildLocalPageRange(localHistList: List<HxMessageCacheEntity>): Pair<Long, Long> {
        if (localHistList.isEmpty()) {
            return Pair(0L, 0L)
        }
        return Pair(localHistList.minOf { it.timestamp }, localHistList.maxOf { it.timestamp })
    }

    /**
     * 判断每条本地消息是否都落在某个归并后的校验区间内。
     */
    fun isLocalMessagesCoveredByVerifiedRanges(
        localHistList: List<HxMessageCacheEntity>,
        verifiedRangeList: List<ChatHistoryVerifiedRangeEntity>,
    ): Boolean {
        // The early return overrides all(), which would report true for an empty message list.
        if (localHistList.isEmpty() || verifiedRangeList.isEmpty()) {
            return false
        }
        val mergedVerifiedRangeList = mergeVerifiedRanges(verifiedRangeList)
        // Each message needs only some merged range, inclusive at both ends. Messages spread over
        // several disjoint ranges still count as covered.
        return localHistList.all { localMsg ->
            mergedVerifiedRangeList.any { range ->
                localMsg.timestamp in range.startTimestamp..range.endTimestamp
            }
        }
    }

    /**
     * 判断 [startTimestamp, endTimestamp] 是否被某个归并后的校验区间完整覆盖。
     *
     * 先把全部校验区间按“时间重叠 / 游标续接”进行归并，再判断范围是否落在任一归并区间内，
     * 这样续接的区间会被识别为同一段覆盖范围。
     */
    fun isLocalRangeCovered(
        startTimestamp: Long,
        endTimestamp: Long,
        verifiedRangeList: List<ChatHistoryVerifiedRangeEntity>,
    ): Boolean {
        // 是否已覆盖看的是“合并后的连续覆盖范围”，而不是单条区间本身。
        if (verifiedRangeList.isEmpty()) {
            return false
        }
        val mergedVerifiedRangeList = mergeVerifiedRanges(verifiedRangeList)
        // One merged range must contain the whole span, inclusive. A merged range [100,400] covers
        // 150..400 but not 50..150, and a span split across two disjoint ranges returns false.
        return mergedVerifiedRangeList.any { range ->
            range.startTimestamp <= startTimestamp && range.endTimestamp >= endTimestamp
        }
    }

    /**
     * 从一次服务器分页结果生成校验区间，并与已有校验区间归并后写回。
     *
     * 消息列表为空时不建区间。
     */
    fun appendVerifiedRangeFromServerMessages(
        profile: ChatHistoryContinuityEntity,
        messageList: List<HxMessageCacheEntity>,
        requestCursor: String,
        responseCursor: String,
    ) {
        if (messageList.isEmpty()) {
            return
        }
        // Sorting makes the earliest and latest messages the boundaries. pageSize is the actual
        // message count, and direction is always upward with a fixed fetch type.
        val sortedMessageList = messageList.sortedBy { it.timestamp }
        val serverVerifiedRange = ChatHistoryVerifiedRangeEntity(
            startMsgId = sortedMessageList.first().hxMessageId,
            endMsgId = sortedMessageList.last().hxMessageId,
            startTimestamp = sortedMessageList.first().timestamp,
            endTimestamp = sortedMessageList.last().timestamp,
            pageSize = messageList.size,
            updateTime = System.currentTimeMillis(),
            requestCursor = requestCursor,
            responseCursor = responseCursor,
            directionUp = true,
            fetchType = "UNCERTAIN_RANGE_ALIGN",
        )
        // The profile's mutable list is cleared and refilled in place, so any holder of that list
        // sees the merged result.
        val mergedRangeList = mergeVerifiedRanges(profile.verifiedRangeList + serverVerifiedRange)
        profile.verifiedRangeList.clear()
        profile.verifiedRangeList.addAll(mergedRangeList)
    }

    /** 为重建后的每个 UNCERTAIN 区间，从时间重叠最多的旧区间继承游标、完成状态、同步时间与尝试次数。 */
    fun carryForwardUncertainRangeProgress(
        previousUncertainRangeList: List<ChatHistoryUncertainRangeEntity>,
        rebuiltUncertainRangeList: List<ChatHistoryUncertainRangeEntity>,
    ): MutableList<ChatHistoryUncertainRangeEntity> {
        if (rebuiltUncertainRangeList.isEmpty()) {
            return mutableListOf()
        }
        // Overlap is the smaller end minus the larger start, and only positive values count, so
        // touching or disjoint ranges never match. For example, rebuilt [100,300] overlaps old
        // [0,150] by 50 and [250,500] by 50. maxByOrNull keeps the first tied pair, so [0,150]
        // wins.
        return rebuiltUncertainRangeList.map { rangeState ->
            val matchedPrevRange = previousUncertainRangeList
                .map { prevRange ->
                    Pair(
                        prevRange,
                        minOf(prevRange.rangeEndTimestamp, rangeState.rangeEndTimestamp) -
                            maxOf(prevRange.rangeStartTimestamp, rangeState.rangeStartTimestamp)
                    )
                }
                .filter { it.second > 0L }
                .maxByOrNull { it.second }
                ?.first
            // Bounds and other fields of the rebuilt range stay as they are. One old range may
            // feed several rebuilt ranges, and a rebuilt range with no overlap is returned
            // unchanged.
            matchedPrevRange?.let { prevRange ->
                rangeState.copy(
                    cursor = prevRange.cursor,
                    isCompleted = prevRange.isCompleted,
                    lastSyncTime = prevRange.lastSyncTime,
                    attemptCount = prevRange.attemptCount,
                )
            } ?: rangeState
        }.toMutableList()
    }

    /**
     * 将服务器返回的消息列表直接转换成一条已校验区间。
     *
     * 调用方需要自己提供准确的方向和游标语义。
     */
    fun createVerifiedRangeFromMessages(
        messageList: List<HxMessageCacheEntity>,
        pageSize: Int,
        requestCursor: String,
        responseCursor: String,
        directionUp: Boolean,
        syncStage: String,
    ): ChatHistoryVerifiedRangeEntity? {
        // An empty page yields null rather than a range, so callers must handle a missing range.
        if (messageList.isEmpty()) {
            return null
        }
        // Unlike the append method, pageSize is the caller's value, and nothing is merged or
        // stored.
        val sortedMessageList = messageList.sortedBy { it.timestamp }
        val startMessage = sortedMessageList.first()
        val endMessage = sortedMessageList.last()
        return ChatHistoryVerifiedRangeEntity(
            startMsgId = startMessage.hxMessageId,
            endMsgId = endMessage.hxMessageId,
            startTimestamp = startMessage.timestamp,
            endTimestamp = endMessage.timestamp,
            pageSize = pageSize,
            updateTime = System.currentTimeMillis(),
            requestCursor = requestCursor,
            responseCursor = responseCursor,
            directionUp = directionUp,
            fetchType = syncStage,
        )
    }
}
