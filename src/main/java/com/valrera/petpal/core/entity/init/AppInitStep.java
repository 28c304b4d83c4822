/*
 * Lists the individual app startup initialization steps; getEntries returns them as a list built
 * once from values(), in declaration order.
 */
package com.valrera.petpal.core.entity.init;

import unnamed.ExtendedList;
import unnamed.SingletonListUtilsKt;

/**
 * 应用启动初始化细粒度步骤。
 */
public enum AppInitStep {
    INIT_DEVICE_ID,
    INIT_ALI_PLAYER,
    INIT_USER_DATA,
    INIT_LOG,
    INIT_BUGLY,
    INIT_PAGE_TRACKER,
    INIT_OFFLINE_PUSH_LISTENER,
    INIT_SEARCH_HISTORY,
    INIT_SHARE_SDK,
    INIT_USER_INFO_LISTENER,
    INIT_GAODE_MAP,
    INIT_HX_SDK,
    INIT_GETUI,
    INIT_WAKE_NETWORK,
    INIT_BASE_URL,
    INIT_EMOJI_ASSETS;

    private static final ExtendedList $ENTRIES = SingletonListUtilsKt.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
