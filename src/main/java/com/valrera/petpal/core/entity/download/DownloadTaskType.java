/*
 * Kinds of download task: a general file or an image. getEntries lists both constants.
 */
package com.valrera.petpal.core.entity.download;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum DownloadTaskType {
    FILE,
    IMAGE;

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());
}
