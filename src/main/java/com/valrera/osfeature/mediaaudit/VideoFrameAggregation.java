/*
 * Holds a single aggregation constant, ANY_FRAME_FAILED, with an entries list built once at class
 * load.
 */
package com.valrera.osfeature.mediaaudit;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum VideoFrameAggregation {
    ANY_FRAME_FAILED;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
