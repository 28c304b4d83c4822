/*
 * Lists the two video upload sources, camera and album, whose entries are built once from values()
 * and returned by getEntries.
 */
package com.valrera.vocalization;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum VocalizationVideoUploadEntry {
    CAMERA,
    ALBUM;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
