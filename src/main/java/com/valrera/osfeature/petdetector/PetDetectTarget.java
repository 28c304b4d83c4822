/*
 * Enumerates two detection target constants, FACE and NOSE, exposed through an entries list built
 * once at class load.
 */
package com.valrera.osfeature.petdetector;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum PetDetectTarget {
    FACE,
    NOSE;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
