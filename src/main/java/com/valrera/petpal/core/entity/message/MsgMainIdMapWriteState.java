/*
 * Names the outcomes of writing a msgMainId mapping: created, reused, merged with a send id,
 * repaired after pollution, or failed.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MsgMainIdMapWriteState {
    CREATED,
    EXISTING_REUSED,
    SEND_ID_MERGED,
    POLLUTION_REPAIRED,
    FAILED;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
