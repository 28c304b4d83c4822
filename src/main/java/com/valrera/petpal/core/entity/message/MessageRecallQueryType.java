/*
 * Pairs each recall query kind with the string sent for it: "chat" for CHAT and "group_chat" for
 * GROUP_CHAT. getNetValue returns that string.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MessageRecallQueryType {
    CHAT("chat"),
    GROUP_CHAT("group_chat");

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());
    private final String netValue;

    
    MessageRecallQueryType(String str) {
        this.netValue = str;
    }

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    public final String getNetValue() {
        return this.netValue;
    }
}
