/*
 * The two kinds of redemption business parseRegexBusiness can report, with their entries built
 * once for getEntries.
 */
package com.valrera.petpal.core.entity.map;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum RegexBusinessType {
    CustomerBenefit,
    GiftRedemption;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
