/*
 * Enumerates the stages of app startup initialization, from not started through three phases to
 * either completed or failed.
 */
package com.valrera.petpal.core.entity.init;

import unnamed.ExtendedList;
import unnamed.SingletonListUtilsKt;

/**
 * 应用启动初始化流程阶段。
 */
public enum AppInitPhase {
    NOT_STARTED,
    PHASE1,
    PHASE2,
    PHASE3,
    COMPLETED,
    FAILED;

    private static final ExtendedList $ENTRIES = SingletonListUtilsKt.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
