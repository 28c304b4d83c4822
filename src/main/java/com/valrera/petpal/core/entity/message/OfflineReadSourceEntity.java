/*
 * Names where an offline read was served from: memory, disk, remote, an empty local store or a
 * recoverable error.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum OfflineReadSourceEntity {
    MEMORY, DISK, REMOTE, EMPTY_LOCAL, ERROR_RECOVERABLE;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
