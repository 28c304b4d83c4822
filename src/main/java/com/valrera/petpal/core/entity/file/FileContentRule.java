/*
 * Declares two content-rule constants, NONE and PDF; getEntries returns one list object kept in a
 * static field.
 */
package com.valrera.petpal.core.entity.file;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum FileContentRule {
    NONE,
    PDF;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(new FileContentRule[]{NONE, PDF});

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
