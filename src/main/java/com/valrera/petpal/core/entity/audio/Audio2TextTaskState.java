/*
 * States of an audio-to-text task: IDLE, INITIALIZING, READY, RECOGNIZING and STOPPING, plus
 * ERROR. getEntries exposes them as a list.
 */
package com.valrera.petpal.core.entity.audio;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum Audio2TextTaskState {
    IDLE,
    INITIALIZING,
    READY,
    RECOGNIZING,
    STOPPING,
    ERROR;

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());
}
