/*
 * Reads teen-mode limits from integer resources, folding the night-lock hours into 0 to 23 and
 * keeping the daily limit at one minute or more.
 */
package com.valrera.petpal.core.resource;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class TeenModeConfig {

    public static final TeenModeConfig INSTANCE = new TeenModeConfig();

    private TeenModeConfig() {}

    public static int obtainNightLockStartHour(@NotNull Context context) {
        int configuredValue = context.getResources().getInteger(R.integer.teen_mode_night_lock_start_hour);
        return normalizeHour(configuredValue);
    }

    public static int obtainNightLockEndHour(@NotNull Context context) {
        int configuredValue = context.getResources().getInteger(R.integer.teen_mode_night_lock_end_hour);
        return normalizeHour(configuredValue);
    }

    public static int obtainDailyLimitMinutes(@NotNull Context context) {
        int configuredValue = context.getResources().getInteger(R.integer.teen_mode_daily_limit_minutes);
        // Values below 1 become 1; for example 0 or -5 gives a one-minute limit.
        return configuredValue < 1 ? 1 : configuredValue;
    }

    public static long obtainDailyLimitDurationMillis(@NotNull Context context) {
        // 90 minutes gives 90 * 60,000 = 5,400,000 ms, computed in long.
        return obtainDailyLimitMinutes(context) * 60_000L;
    }

    /** 将小时配置统一折算到 0~23，兼容正数和负数输入。 */
    private static int normalizeHour(final int value) {
        // Java's % keeps the sign of the dividend, so -1 % 24 is -1, which the next line lifts to
        // 23; 25 becomes 1.
        int normalizedValue = value % 24;
        return normalizedValue < 0 ? normalizedValue + 24 : normalizedValue;
    }
}
