/*
 * Lists the kinds of message content; other code matches these constants by ordinal, so their
 * declaration order matters.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum HxMessageContentType {
    TEXT, IMAGE, VOICE, FILE, FEED_CARD, USER_CARD, PET_CARD, SYSTEM, WIKI, WORK, GOODS, GROUP_INVITE, MEDICAL_END, MERGE_FORWARD, CMD_VOICE_CALL, CMD_UNKNOWN,
    VOICE_CALL,
    UNKNOWN;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
