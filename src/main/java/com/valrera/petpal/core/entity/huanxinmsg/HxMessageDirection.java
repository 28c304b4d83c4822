/*
 * Two message directions, IN and OUT; getEntries returns a single list held in a static field.
 */
package com.valrera.petpal.core.entity.huanxinmsg;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum HxMessageDirection {
    IN,
    OUT;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(new HxMessageDirection[]{IN, OUT});

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
