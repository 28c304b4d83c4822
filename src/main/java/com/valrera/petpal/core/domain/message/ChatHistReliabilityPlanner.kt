/*
 * Finds which parts of a time span are not covered by verified ranges, and separately builds a
 * stable window aligned to a bucket boundary. buildUncertainRanges first clips and merges the
 * verified ranges through mergeAndClipVerifiedRanges, then walks the resulting sorted, disjoint
 * list with a cursor and emits the gaps as uncertain ranges. The object holds no state, and each
 * call depends only on its arguments.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.ChatHistoryUncertainRangeEntity
import com.valrera.petpal.core.entity.message.ChatHistoryVerifiedRangeEntity

/**
 * 基于 verified ranges 规划稳定窗口和 uncertain ranges。
 * 支持任意起止时间戳，不依赖固定的当前时间。
 */
object ChatHistReliabilityPlanner {

    /**
     * windowEnd always equals bucketEnd, and windowStart is bucketEnd minus a non-negative
     * lookback, so windowStart is never after windowEnd.
     */
    data class StableWindow(
        val windowStart: Long,
        val windowEnd: Long,
        val bucketEnd: Long
    )

    fun buildStableWindow(
        now: Long,
        laggingThresholdMs: Long,
        safeWindowMs: Long
    ): StableWindow {
        val safeBucket = safeWindowMs.coerceAtLeast(1L)
        /**
         * Rounds now up to the next multiple of safeBucket by ceiling division, for example
         * now=1234 and safeBucket=500 give (1234+499)/500=3, so 1500; a now already on a boundary
         * stays as it is. The coercion to 1 above avoids division by zero, and with a bucket of 1
         * bucketEnd equals now.
         */
        val bucketEnd = ((now + safeBucket - 1) / safeBucket) * safeBucket
        /**
         * A negative threshold is treated as 0, which gives a zero-length window.
         */
        val lookback = laggingThresholdMs.coerceAtLeast(0L)
        return StableWindow(
            windowStart = bucketEnd - lookback,
            windowEnd = bucketEnd,
            bucketEnd = bucketEnd
        )
    }

    fun buildUncertainRanges(
        rangeStart: Long,
        rangeEnd: Long,
        verifiedRanges: List<ChatHistoryVerifiedRangeEntity>
    ): List<ChatHistoryUncertainRangeEntity> {
        // An empty or inverted span has nothing to cover.
        if (rangeEnd <= rangeStart) return emptyList()
        val mergedVerified = mergeAndClipVerifiedRanges(rangeStart, rangeEnd, verifiedRanges)
        // No verified range overlaps the span, so the whole span is uncertain.
        if (mergedVerified.isEmpty()) {
            return listOf(
                ChatHistoryUncertainRangeEntity(
                    rangeStartTimestamp = rangeStart,
                    rangeEndTimestamp = rangeEnd
                )
            )
        }

        val uncertain = mutableListOf<ChatHistoryUncertainRangeEntity>()
        var cursor = rangeStart
        // Because the merged list is sorted and non-overlapping, each gap before a verified range
        // is uncertain: span [0,100) with verified [10,20) and [40,50) gives [0,10), [20,40) and
        // [50,100).
        mergedVerified.forEach { verified ->
            if (cursor < verified.startTimestamp) {
                uncertain += ChatHistoryUncertainRangeEntity(
                    rangeStartTimestamp = cursor,
                    rangeEndTimestamp = verified.startTimestamp
                )
            }
            cursor = maxOf(cursor, verified.endTimestamp)
        }
        if (cursor < rangeEnd) {
            uncertain += ChatHistoryUncertainRangeEntity(
                rangeStartTimestamp = cursor,
                rangeEndTimestamp = rangeEnd
            )
        }
        // Drops any zero-length range, so callers only get non-empty ranges.
        return uncertain.filter { it.rangeEndTimestamp > it.rangeStartTimestamp }
    }

    private fun mergeAndClipVerifiedRanges(
        rangeStart: Long,
        rangeEnd: Long,
        verifiedRanges: List<ChatHistoryVerifiedRangeEntity>
    ): List<ChatHistoryVerifiedRangeEntity> {
        // Keeps ranges that overlap the half-open span and clips them to it, so [-5,10) in span
        // [0,100) becomes [0,10).
        val relevant = verifiedRanges
            .filter { it.endTimestamp > rangeStart && it.startTimestamp < rangeEnd }
            .map {
                it.copy(
                    startTimestamp = maxOf(rangeStart, it.startTimestamp),
                    endTimestamp = minOf(rangeEnd, it.endTimestamp)
                )
            }
            .filter { it.endTimestamp > it.startTimestamp }
            .sortedBy { it.startTimestamp }
        if (relevant.isEmpty()) return emptyList()

        val merged = mutableListOf<ChatHistoryVerifiedRangeEntity>()
        var current = relevant.first()
        relevant.drop(1).forEach { range ->
            if (current.endTimestamp >= range.startTimestamp) {
                current = current.copy(
                    endTimestamp = maxOf(current.endTimestamp, range.endTimestamp),
                    updateTime = maxOf(current.updateTime, range.updateTime)
                )
            } else {
                merged += current
                current = range
            }
        }
        // The loop only appends when it finds a gap, so the last open range is added here.
        merged += current
        return merged
    }
}
