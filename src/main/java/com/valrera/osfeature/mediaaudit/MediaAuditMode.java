/*
 * Enumerates three audit mode constants, from none up to live guidance plus result checking,
 * exposed through a list built once.
 */
package com.valrera.osfeature.mediaaudit;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MediaAuditMode {
    NONE,
    RESULT_CHECK,
    LIVE_GUIDE_AND_RESULT_CHECK;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
