/*
 * Applies teen mode rules to TeenModeCacheEntity without assigning to its fields; every change
 * comes back as a copy. accumulateUsageDuration splits a usage span at day boundaries and adds
 * each piece through appendUsageSegment. normalizeTeenModeInfo resets the daily total when the day
 * tag changes and drops expired temporary authorizations, and buildTemporaryAuthorizedInfo grants
 * one. obtainRestrictionReason checks night lock before the daily limit, buildRestrictionState
 * wraps its result in a snapshot, and obtainNextCheckDelayMillis tells the caller when to evaluate
 * again. Each of these public methods normalizes first, so callers may pass an entity from an
 * earlier day.
 */
package com.valrera.petpal.core.domain.teenmode

import android.content.Context
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import com.valrera.petpal.core.resource.TeenModeConfig

/**
 * 青少年模式状态处理辅助类。
 *
 * 负责实现青少年模式下的核心业务逻辑，包括每日使用时长的累计与跨天切分、
 * 每日清零、限制条件评估、以及对限制的临时授权处理。
 */
object TeenModeStatusHelper {

    /**
     * 将在某个区间段（fromMillis -> toMillis）内的使用时长累加到对应的自然日缓存中。
     */
    private fun appendUsageSegment(
        entity: TeenModeCacheEntity,
        fromMillis: Long,
        toMillis: Long
    ): TeenModeCacheEntity {
        var resultEntity = entity
        // A reversed span counts as zero rather than lowering the total.
        val durationMillis = (toMillis - fromMillis).coerceAtLeast(0L)
        // The day is taken from the segment start only, so the segment must not cross midnight;
        // accumulateUsageDuration ensures this.
        val dayTag = TeenModeTimeHelper.obtainDayTag(fromMillis)

        // 区间起点所在日与缓存日不同时，先切换日标记并清零累计时长
        if (resultEntity.currentDayTag != dayTag) {
            resultEntity = resultEntity.copy(
                currentDayTag = dayTag,
                dailyAccumulatedDurationMs = 0L
            )
        }
        return resultEntity.copy(
            dailyAccumulatedDurationMs = resultEntity.dailyAccumulatedDurationMs + durationMillis
        )
    }

    /**
     * 清理已过期的临时授权信息。
     */
    private fun clearExpiredAuthorization(
        entity: TeenModeCacheEntity,
        nowMillis: Long
    ): TeenModeCacheEntity {
        // Clears only when something is actually set, so an entity with no grant (0 and blank
        // reason) is returned as the same instance.
        return if (entity.temporaryAuthorizedUntilMillis <= nowMillis &&
            (entity.temporaryAuthorizedUntilMillis != 0L || entity.temporaryAuthorizedReason.isNotBlank())
        ) {
            entity.copy(
                temporaryAuthorizedUntilMillis = 0L,
                temporaryAuthorizedReason = ""
            )
        } else {
            entity
        }
    }

    /**
     * 将截止到 nowMillis 的一段使用时长计入每日缓存中，跨自然日时按日分段。
     */
    fun accumulateUsageDuration(
        entity: TeenModeCacheEntity,
        durationMs: Long,
        nowMillis: Long = System.currentTimeMillis()
    ): TeenModeCacheEntity {
        // A zero or negative duration adds nothing but still applies the day rollover and expiry
        // cleanup.
        if (durationMs <= 0L) return normalizeTeenModeInfo(entity, nowMillis)

        // 从 nowMillis - durationMs 向后推进，按自然日边界逐段累计，最后一段落在 nowMillis 所在的自然日
        var resultEntity = entity
        // Example: now 00:10, duration 30 min; the cursor starts at 23:40 of the previous day,
        // adds 20 min to that day, then the day tag changes, the total resets and 10 min is added,
        // leaving 10 min for today.
        var cursorMillis = nowMillis - durationMs
        while (cursorMillis < nowMillis) {
            // 区间终点不晚于游标所在自然日的终点
            val intervalEnded = minOf(TeenModeTimeHelper.obtainNextDayStartMillis(cursorMillis), nowMillis)

            resultEntity = appendUsageSegment(
                resultEntity,
                cursorMillis,
                intervalEnded
            )
            cursorMillis = intervalEnded
        }

        // updateAt is stamped after all segments, and a grant that expired during the span is
        // dropped.
        return clearExpiredAuthorization(
            resultEntity.copy(updateAt = nowMillis),
            nowMillis
        )
    }

    /**
     * 跨日时重置每日累计时长，并清理过期的授权信息。
     */
    fun normalizeTeenModeInfo(
        entity: TeenModeCacheEntity,
        nowMillis: Long = System.currentTimeMillis()
    ): TeenModeCacheEntity {
        // A day change resets only the daily total; the temporary grant is handled separately by
        // its own expiry time.
        val dayTag = TeenModeTimeHelper.obtainDayTag(nowMillis)
        return clearExpiredAuthorization(
            if (entity.currentDayTag == dayTag) {
                entity
            } else {
                entity.copy(
                    currentDayTag = dayTag,
                    dailyAccumulatedDurationMs = 0L
                )
            },
            nowMillis
        )
    }

    /**
     * 获取配置的每日使用时限（毫秒数）。
     */
    fun obtainDailyLimitDurationMillis(context: Context): Long {
        return TeenModeConfig.obtainDailyLimitDurationMillis(context)
    }

    /**
     * 获取配置的每日使用分钟数限制。
     */
    fun obtainDailyLimitMinutes(context: Context): Int {
        return TeenModeConfig.obtainDailyLimitMinutes(context)
    }

    /**
     * 构建临时授权的信息。
     */
    fun buildTemporaryAuthorizedInfo(
        context: Context,
        entity: TeenModeCacheEntity,
        reason: String,
        nowMillis: Long = System.currentTimeMillis()
    ): TeenModeCacheEntity {
        val dailyLimitDurationMillis = obtainDailyLimitDurationMillis(context)
        // A night lock grant lasts until the lock period ends; a daily limit grant lasts one more
        // daily limit span; any other reason yields 0 and therefore no grant.
        val single_usage_limit_millis = if (reason == "night_lock") {
            TeenModeTimeHelper.obtainNightLockEndMillis(context, nowMillis)
        } else if (reason == "daily_duration_limit") {
            // 授权时长为一个每日时限，且不超过下一个自然日的起点
            val experienceU = dailyLimitDurationMillis + nowMillis
            // Example: limit 40 min at 23:50 gives 00:30, capped to the next day start at 00:00,
            // so the grant never spills into the next day.
            experienceU.coerceAtMost(TeenModeTimeHelper.obtainNextDayStartMillis(nowMillis))
        } else {
            0L
        }
        // A grant that would not extend past now is not stored; the entity is only normalized.
        if (single_usage_limit_millis <= nowMillis) {
            return normalizeTeenModeInfo(entity, nowMillis)
        }
        return normalizeTeenModeInfo(entity, nowMillis).copy(
            temporaryAuthorizedUntilMillis = single_usage_limit_millis,
            temporaryAuthorizedReason = reason,
            updateAt = nowMillis
        )
    }

    /**
     * 判断是否已经对特定原因授予了临时访问权。
     */
    fun hasTemporaryAuthorizationForReason(
        entity: TeenModeCacheEntity,
        reason: String,
        nowMillis: Long = System.currentTimeMillis()
    ): Boolean {
        // Both conditions must hold, so a grant for the other reason does not unblock this one.
        return entity.temporaryAuthorizedReason == reason &&
            entity.temporaryAuthorizedUntilMillis > nowMillis
    }

    /**
     * 判断青少年模式已开启且绑定的是当前用户。
     */
    fun isEnabledForCurrentUser(entity: TeenModeCacheEntity, userId: String): Boolean {
        // A blank userId never matches, even when bindUserId is also blank.
        return entity.isEnabled && userId.isNotBlank() && entity.bindUserId == userId
    }

    /**
     * 构造青少年限制状态快照实体。
     */
    fun buildRestrictionState(
        context: Context,
        entity: TeenModeCacheEntity,
        userId: String,
        nowMillis: Long = System.currentTimeMillis()
    ): TeenModeRestrictionState {
        val normalizedEntity = normalizeTeenModeInfo(entity, nowMillis)
        if (!isEnabledForCurrentUser(normalizedEntity, userId)) {
            // When teen mode is off or bound to another user, the default snapshot reports nothing
            // as enabled or blocked.
            return TeenModeRestrictionState()
        }
        val reason = obtainRestrictionReason(context, normalizedEntity, userId, nowMillis)
        return TeenModeRestrictionState(
            isTeenModeEnabled = true,
            isBlocked = reason.isNotBlank(),
            restrictionReason = reason,
            currentDayUsedDurationMs = normalizedEntity.dailyAccumulatedDurationMs
        )
    }

    /**
     * 依据账号、夜间锁定时段以及每日时限评估限制原因，无限制时返回空串。
     */
    fun obtainRestrictionReason(
        context: Context,
        entity: TeenModeCacheEntity,
        userId: String,
        nowMillis: Long = System.currentTimeMillis()
    ): String {
        val normalizedEntity = normalizeTeenModeInfo(entity, nowMillis)
        val dailyLimitDurationMillis = obtainDailyLimitDurationMillis(context)
        if (!isEnabledForCurrentUser(normalizedEntity, userId)) {
            return ""
        }
        // Night lock is checked first, so it is the reported reason when both limits apply.
        if (
            TeenModeTimeHelper.isNightLockTime(context, nowMillis) &&
            !hasTemporaryAuthorizationForReason(
                entity = normalizedEntity,
                reason = "night_lock",
                nowMillis = nowMillis
            )
        ) {
            return "night_lock"
        }
        // The comparison uses >=, so reaching the limit exactly already blocks.
        if (
            normalizedEntity.dailyAccumulatedDurationMs >= dailyLimitDurationMillis &&
            !hasTemporaryAuthorizationForReason(
                entity = normalizedEntity,
                reason = "daily_duration_limit",
                nowMillis = nowMillis
            )
        ) {
            return "daily_duration_limit"
        }
        return ""
    }

    /**
     * 计算距下一次检查的延迟毫秒数：取夜间锁定边界、临时授权到期与每日时限剩余中的最小值。
     */
    fun obtainNextCheckDelayMillis(
        context: Context,
        entity: TeenModeCacheEntity,
        userId: String,
        isAppActive: Boolean,
        durationMs: Long,
        nowMillis: Long = System.currentTimeMillis()
    ): Long {
        val normalizedEntity = normalizeTeenModeInfo(entity, nowMillis)
        val dailyLimitDurationMillis = obtainDailyLimitDurationMillis(context)
        if (!isEnabledForCurrentUser(normalizedEntity, userId)) {
            // Long.MAX_VALUE tells the caller that no check needs to be scheduled.
            return Long.MAX_VALUE
        }

        val candidateDelayList = mutableListOf<Long>()

        // 1. 距离夜间锁定边界的时间。
        candidateDelayList.add(
            TeenModeTimeHelper.obtainMillisToNightBoundary(context, nowMillis)
        )

        // 2. 临时授权的剩余时间。
        if (normalizedEntity.temporaryAuthorizedUntilMillis > nowMillis) {
            candidateDelayList.add(normalizedEntity.temporaryAuthorizedUntilMillis - nowMillis)
        }

        // 3. 应用活跃时，计入本次时长后的每日时限剩余。
        if (isAppActive) {
            // Projects the usage span that has not yet been saved onto today's total. Example:
            // limit 60 min, stored 50 min, durationMs 4 min gives a remaining 6 min.
            val durationToCount = durationMs.coerceAtLeast(0L)
            val nextEntity = accumulateUsageDuration(
                normalizedEntity,
                durationToCount,
                nowMillis
            )
            val remaining = dailyLimitDurationMillis - nextEntity.dailyAccumulatedDurationMs
            // Once the limit is reached, no limit entry is added; the restriction itself is
            // already in effect.
            if (remaining > 0L) {
                candidateDelayList.add(remaining)
            }
        }

        // The list always holds the night boundary entry; the minimum is raised to at least 1 ms
        // so the caller never gets a zero or negative delay.
        return candidateDelayList.minOrNull()?.coerceAtLeast(1L) ?: Long.MAX_VALUE
    }
}
