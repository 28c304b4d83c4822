/*
 * Five payment status values, with the constants list built once from values() when the class
 * loads and shared through getEntries.
 */
package com.valrera.petpal.core.entity.payment.model;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum PaymentStatus {
    SUCCESS, PENDING, FAILED, CANCELED, UNKNOWN;
    private static final ExtendedList<PaymentStatus> entries = CoroutineScopeFactory.createEntries(values());
    public static ExtendedList<PaymentStatus> getEntries() {
        return entries;
    }
}
