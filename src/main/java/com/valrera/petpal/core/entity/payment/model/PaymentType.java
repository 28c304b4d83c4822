/*
 * Three payment channels, with the constants list built once from values() and returned by
 * getEntries.
 */
package com.valrera.petpal.core.entity.payment.model;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum PaymentType {
    ALIPAY, WECHAT, OTHER;
    private static final ExtendedList<PaymentType> entries = CoroutineScopeFactory.createEntries(values());
    public static ExtendedList<PaymentType> getEntries() {
        return entries;
    }
}
