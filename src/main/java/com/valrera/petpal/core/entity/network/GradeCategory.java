/*
 * Six grade outcomes, each with a fixed label that getDisplayName returns.
 */
package com.valrera.petpal.core.entity.network;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum GradeCategory {
    EXCELLENT("优秀"),
    GOOD("良好"),
    PASS("及格"),
    UNQUALIFIED("不及格"),
    TIMEOUT("超时"),
    CANCELED("取消");

    private final String displayName;

    /**
     * Built once from values() when the class loads, so getEntries hands out the same list on
     * every call.
     */
    private static final ExtendedList<GradeCategory> entries = CoroutineScopeFactory.createEntries(values());
    GradeCategory(String displayName) {
        this.displayName = displayName;
    }
    public final String getDisplayName() {
        return displayName;
    }
    public static ExtendedList<GradeCategory> getEntries() {
        return entries;
    }
}
