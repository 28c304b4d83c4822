/*
 * Four send states for a file; HxMessageMapKt gives image and file cache entities built from
 * quotes the state UNKNOWN.
 */
package com.valrera.petpal.core.entity.huanxinmsg;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum FileSendStatus {
    SENDING,
    SUCCESS,
    FAILED,
    UNKNOWN;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(new FileSendStatus[]{SENDING, SUCCESS, FAILED, UNKNOWN});

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
