/*
 * Names the outcomes of turning a voice message into text, from success or an empty result to a
 * source, download or general failure.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MsgVoiceTextResult {
    SUCCESS,
    EMPTY,
    INVALID_SOURCE,
    DOWNLOAD_FAILED,
    FAILED;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
