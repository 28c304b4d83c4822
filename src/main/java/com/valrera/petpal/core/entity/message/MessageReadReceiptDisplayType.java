/*
 * Names how a message's read receipt is shown, from none through unread and partially read to all
 * read or read.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MessageReadReceiptDisplayType {
    NONE,
    UNREAD,
    PARTIAL_READ,
    ALL_READ,
    READ;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
