/*
 * Names the two operation kinds, collection and like, with an entries list.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum OperationType {
    Collection, Like;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
