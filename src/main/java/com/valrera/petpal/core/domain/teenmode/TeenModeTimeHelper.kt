/*
 * Computes teen-mode time values in the device's default time zone and locale: day boundaries, a
 * day tag, and the whole-hour night-lock window read from TeenModeConfig, plus display text for
 * that window. isNightLockTime decides whether a moment falls inside the window.
 * obtainMillisToNightBoundary uses that answer to choose whether the next boundary is the end hour
 * or the start hour. obtainNightLockEndMillis works out the end hour's time on its own. An equal
 * start and end hour means the lock lasts all day.
 */
package com.valrera.petpal.core.domain.teenmode

import android.content.Context

import com.valrera.petpal.core.resource.TeenModeConfig

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 处理少年模式时间边界与锁屏展示时间文案。
 */
object TeenModeTimeHelper {
    /**
     * A new formatter is built on each call, so each call can use its own pattern; the default
     * pattern gives 24-hour hours and minutes.
     */
    fun formatTimeText(timeInMillis: Long, pattern: String = "HH:mm"): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        return formatter.format(Date(timeInMillis))
    }

    /**
     * Truncates to local midnight of the reference day by zeroing the hour, minute, second and
     * millisecond.
     */
    fun obtainDayStartMillis(referenceTimeInMillis: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = referenceTimeInMillis
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun obtainNextDayStartMillis(referenceTimeInMillis: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = referenceTimeInMillis
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The day is added after truncation, and Calendar rolls over month and year ends, so the
        // last day of a month yields midnight on the first of the next.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        return calendar.timeInMillis
    }

    fun obtainDayTag(referenceTimeInMillis: Long = System.currentTimeMillis()): String {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = referenceTimeInMillis
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so one is added to get a 1-12 month for the eight-digit
        // year-month-day tag.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format(Locale.getDefault(), "%04d%02d%02d", year, month, day)
    }

    /**
     * 距离下一次进入或退出夜间锁定还有多久，与 obtainMillisToNightBoundary 相同。
     */
    fun obtainMillisToNextBoundary(
        context: Context,
        referenceTimeInMillis: Long = System.currentTimeMillis()
    ): Long {
        return obtainMillisToNightBoundary(context, referenceTimeInMillis)
    }

    /**
     * Returns the delay to the next whole-hour change in lock state, never less than 1 ms. With a
     * 22 to 8 window, 23:30 targets tomorrow 08:00, 03:00 targets today 08:00, and 12:00 targets
     * today 22:00.
     */
    fun obtainMillisToNightBoundary(
        context: Context,
        referenceTimeInMillis: Long = System.currentTimeMillis()
    ): Long {
        val startHour = TeenModeConfig.obtainNightLockStartHour(context)
        val endHour = TeenModeConfig.obtainNightLockEndHour(context)
        val currentCalendar = Calendar.getInstance().apply {
            timeInMillis = referenceTimeInMillis
        }
        // Minutes and smaller fields are zeroed first, so setting the hour later lands exactly on
        // the boundary.
        val nextBoundaryCalendar = Calendar.getInstance().apply {
            timeInMillis = referenceTimeInMillis
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
        val inNightLock = isNightLockTime(context, referenceTimeInMillis)
        if (startHour == endHour) {
            // With equal hours the lock never ends, so the target is simply the same hour
            // tomorrow.
            nextBoundaryCalendar.add(Calendar.DAY_OF_YEAR, 1)
            nextBoundaryCalendar.set(Calendar.HOUR_OF_DAY, endHour)
        } else if (inNightLock) {
            nextBoundaryCalendar.set(Calendar.HOUR_OF_DAY, endHour)
            // In a window that crosses midnight, being at or after the start hour means the end
            // hour falls tomorrow.
            if (startHour > endHour && currentHour >= startHour) {
                nextBoundaryCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        } else {
            nextBoundaryCalendar.set(Calendar.HOUR_OF_DAY, startHour)
            // For a same-day window such as 15 to 16, today's start has already passed at 17:00,
            // so tomorrow 15:00 is used.
            if (startHour < endHour && currentHour >= endHour) {
                nextBoundaryCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        val remainingMillis = nextBoundaryCalendar.timeInMillis - referenceTimeInMillis
        // The floor of 1 keeps the delay positive even when the computed boundary equals the
        // reference time.
        return remainingMillis.coerceAtLeast(1L)
    }

    fun obtainNightLockEndMillis(
        context: Context,
        referenceTimeInMillis: Long = System.currentTimeMillis()
    ): Long {
        val startHour = TeenModeConfig.obtainNightLockStartHour(context)
        val endHour = TeenModeConfig.obtainNightLockEndHour(context)
        return Calendar.getInstance().apply {
            timeInMillis = referenceTimeInMillis
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Rolls to the next day only when the current hour has reached the start hour
            // (cross-midnight window), has reached the end hour (same-day window), or the two
            // hours are equal; otherwise today's end hour is returned.
            val currentHour = get(Calendar.HOUR_OF_DAY)
            when {
                startHour > endHour -> {
                    if (currentHour >= startHour) {
                        add(Calendar.DAY_OF_YEAR, 1)
                    }
                }

                startHour < endHour -> {
                    if (currentHour >= endHour) {
                        add(Calendar.DAY_OF_YEAR, 1)
                    }
                }

                else -> add(Calendar.DAY_OF_YEAR, 1)
            }
            set(Calendar.HOUR_OF_DAY, endHour)
        }.timeInMillis
    }

    /**
     * 生成夜间锁定时段的描述文案，跨自然日时使用“至次日”。
     */
    fun obtainNightLockRangeDescText(context: Context): String {
        val startHour = TeenModeConfig.obtainNightLockStartHour(context)
        val endHour = TeenModeConfig.obtainNightLockEndHour(context)
        val fromText = String.format(Locale.getDefault(), "%02d:00", startHour)
        val toText = String.format(Locale.getDefault(), "%02d:00", endHour)
        // Only a start hour greater than the end hour counts as crossing midnight; equal hours
        // produce the same-day wording.
        return if (startHour > endHour) {
            "每日$fromText" + "至次日$toText"
        } else {
            "每日$fromText" + "至$toText"
        }
    }

    /**
     * 锁定区间按小时判断：
     * - startHour > endHour 表示跨自然日，例如 22 -> 08；
     * - startHour < endHour 表示日内区间，例如 15 -> 16；
     * - 两值相等时视为整天锁定。
     */
    fun isNightLockTime(
        context: Context,
        referenceTimeInMillis: Long = System.currentTimeMillis()
    ): Boolean {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = referenceTimeInMillis
        }
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val startHour = TeenModeConfig.obtainNightLockStartHour(context)
        val endHour = TeenModeConfig.obtainNightLockEndHour(context)
        return when {
            startHour == endHour -> true
            // For 22 to 8, hours 22-23 and 0-7 are locked; hour 8 is not, because the end hour is
            // exclusive.
            startHour > endHour -> hour >= startHour || hour < endHour
            // The until range excludes endHour, so a 15 to 16 window locks only the hour starting
            // at 15:00.
            startHour < endHour -> hour in startHour until endHour
            else -> true
        }
    }
}
