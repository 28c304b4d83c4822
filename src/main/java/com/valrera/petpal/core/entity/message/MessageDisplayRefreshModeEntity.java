/*
 * Names the ways the message display is refreshed, from following the latest tail to refreshing
 * after a single message changes or is deleted or recalled.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MessageDisplayRefreshModeEntity {
    LATEST_TAIL, ACTIVE_WINDOW_REALIGN, PAGE_APPEND, SINGLE_MESSAGE_REFRESH, DELETE_OR_RECALL_REFRESH;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
