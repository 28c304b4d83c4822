/*
 * Call kinds: voice, video or group. getEntries returns a list of the constants built once from
 * values().
 */
package com.valrera.petpal.core.entity.call;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum HxCallType {
    VOICE,
    VIDEO,
    GROUP;

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());
}
