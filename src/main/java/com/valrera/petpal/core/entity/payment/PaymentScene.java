/*
 * Three payment scenes, with their constants list built once from values() and returned by
 * getEntries.
 */
package com.valrera.petpal.core.entity.payment;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum PaymentScene {
    GOODS, MEMBER, OTHER;

    private static final ExtendedList<PaymentScene> entries = CoroutineScopeFactory.createEntries(values());

    public static ExtendedList<PaymentScene> getEntries() {
        return entries;
    }
}
