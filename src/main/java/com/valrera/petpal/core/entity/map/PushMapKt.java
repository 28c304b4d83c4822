/*
 * Converts push-notification data between the network push message, the cached push message and an
 * ActivityParameter. The net-to-cache mapping turns missing text fields into empty strings, and
 * the other two mappings copy title, message, url and duration under the activity's own field
 * names.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.activity.ActivityParameter;
import com.valrera.petpal.core.entity.message.PushMessageCacheEntity;
import com.valrera.petpal.core.entity.notification.PushMessageNetEntity;

public final class PushMapKt {
    public static final PushMessageCacheEntity toPushMessageCacheEntity(PushMessageNetEntity pushMessageNetEntity, String from) {
        // Calling getClass() on a null argument throws NullPointerException, so both inputs must
        // be non-null.
        pushMessageNetEntity.getClass();
        from.getClass();
        String title = pushMessageNetEntity.getTitle();
        if (title == null) {
            title = "";
        }
        String message = pushMessageNetEntity.getContent();
        if (message == null) {
            message = "";
        }
        String url = pushMessageNetEntity.getJumpUrl();
        if (url == null) {
            url = "";
        }
        String type = pushMessageNetEntity.getTransmissionType();
        String type2 = type != null ? type : "";
        int duration = pushMessageNetEntity.getDuration();
        // The fifth argument is a fixed label string, not a value from the push, and the
        // caller-supplied source tag is stored as from.
        return new PushMessageCacheEntity(title, message, url, type2, "\u67e5\u770b\u80fd\u91cf", from, duration);
    }

    public static final ActivityParameter toActivityParameter(PushMessageCacheEntity pushMessageCacheEntity, String from) {
        pushMessageCacheEntity.getClass();
        from.getClass();
        String aTitle = pushMessageCacheEntity.getTitle();
        String aContent = pushMessageCacheEntity.getMessage();
        String aAdData = pushMessageCacheEntity.getUrl();
        int aDuration = pushMessageCacheEntity.getDuration();
        // The url fills the aAdData slot and content comes after from; the remaining arguments are
        // fixed defaults, not values from the cache entry.
        return new ActivityParameter(aTitle, aAdData, from, aContent, aDuration, 0L, 0.0f, 0.0d, false, null, 992, null);
    }

    public static final PushMessageCacheEntity toPushMessageCacheEntity(ActivityParameter activityParameter) {
        activityParameter.getClass();
        String from = activityParameter.getAFrom();
        String aTitle = activityParameter.getAType();
        String aContent = activityParameter.getAStr();
        String url = activityParameter.getAAction();
        int aDuration = activityParameter.getAInt();
        // The transmission type is not read from ActivityParameter, so it comes back as an empty
        // string; title comes from getAType, content from getAStr and url from getAAction.
        return new PushMessageCacheEntity(aTitle, aContent, url, "", "查看能量", from, aDuration);
    }
}
