/*
 * Enumerates two output layout constants, CHANNEL_FIRST and CANDIDATE_FIRST, exposed through an
 * entries list built once at class load.
 */
package com.valrera.osfeature.petdetector;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum PetDetectorOutputLayout {
    CHANNEL_FIRST,
    CANDIDATE_FIRST;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
