/*
 * Names the three ways a stream can end: success, cancellation or error.
 */
package com.valrera.petpal.core.domain.stream;

import unnamed.ExtendedList;
import unnamed.SingletonListUtilsKt;

public enum StreamStatus {

    SUCCESS,
    CANCEL,
    ERROR;

    /**
     * Built once from values(), so every getEntries call returns the same list in declaration
     * order.
     */
    private static final ExtendedList entries = SingletonListUtilsKt.enumEntries(values());

    public static ExtendedList getEntries() {
        return entries;
    }
}
