/*
 * Two camera scenes, NORMAL and PET_FACE; getEntries returns one ExtendedList built once from
 * values().
 */
package com.valrera.pictureselector.config;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum CameraScene {
    NORMAL,
    PET_FACE;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
