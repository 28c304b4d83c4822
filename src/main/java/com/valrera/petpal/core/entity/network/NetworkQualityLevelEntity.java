/*
 * Three network quality levels. createStateChangedIntent writes these constant names and
 * parseSnapshot reads them back with valueOf, so renaming a constant breaks parsing.
 */
package com.valrera.petpal.core.entity.network;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum NetworkQualityLevelEntity {
    GOOD,
    WEAK,
    DISCONNECTED;

    private static final ExtendedList<NetworkQualityLevelEntity> entries = CoroutineScopeFactory.createEntries(values());

    public static ExtendedList<NetworkQualityLevelEntity> getEntries() {
        return entries;
    }
}
