/*
 * Names the offline sync states (offline, refreshing, synced and failed), with an entries list in
 * that order.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum OfflineSyncStateEntity {
    OFFLINE, REFRESHING, SYNCED, FAILED;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
