/*
 * Enumerates three audit decision constants and exposes them through getEntries as a list built
 * once when the class loads.
 */
package com.valrera.osfeature.mediaaudit;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MediaAuditDecision {
    PASS,
    BLOCK_RETRY,
    SOFT_FAIL_CAN_CONTINUE;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
