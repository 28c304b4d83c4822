/*
 * Chooses between standard breed analysis and supplementary-information analysis. The entry list
 * is built once from values() and then reused.
 */
package com.valrera.perception.breed;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum BreedAnalyzeMode {
    STANDARD,
    SUPPLEMENT_INFO;

    private static final ExtendedList ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return ENTRIES;
    }
}
