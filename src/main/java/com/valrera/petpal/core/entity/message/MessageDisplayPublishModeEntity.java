/*
 * Names the modes for publishing the message display: a database snapshot, a page append or a
 * database merge.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MessageDisplayPublishModeEntity {
    DB_SNAPSHOT, PAGE_APPEND, DB_MERGE;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
