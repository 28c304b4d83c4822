/*
 * Lists three camera media modes. The entries list is built once from values() and returned as the
 * same object on every call.
 */
package com.valrera.petcamera;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum CameraMediaMode {
    PHOTO,
    MULTI_PHOTO,
    VIDEO;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
