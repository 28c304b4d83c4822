/*
 * Enumerates the species constants DOG, CAT and AUTO, exposed through an entries list built once
 * at class load.
 */
package com.valrera.osfeature.petdetector;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum PetSpecies {
    DOG,
    CAT,
    AUTO;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
