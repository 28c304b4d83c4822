/*
 * Says where a player widget takes its video from, a URI or an app asset. The entry list is built
 * once from values().
 */
package com.valrera.osfeature.video.videoplayerwidget;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum VideoSourceType {
    URI,
    ASSET;

    private static final ExtendedList ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return ENTRIES;
    }
}
