/*
 * Holds the string keys that name why teen mode restricts use: a daily duration limit, a night
 * lock, or no restriction at all.
 */
package com.valrera.petpal.core.domain.teenmode;

public final class TeenModeLimitReason {

    public static final TeenModeLimitReason INSTANCE = new TeenModeLimitReason();

    public static final String DAILY_DURATION_LIMIT = "daily_duration_limit";

    public static final String NIGHT_LOCK = "night_lock";

    public static final String NONE = "";

    private TeenModeLimitReason() {
    }
}
