/*
 * Lists two tracking modes, none and pet face. The entries list is built once and returned as the
 * same object on every call.
 */
package com.valrera.petcamera;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum CameraTrackingMode {
    NONE,
    PET_FACE;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
