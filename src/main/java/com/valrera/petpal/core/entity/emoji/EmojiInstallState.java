/*
 * Four install states in declared order; getEntries returns one ExtendedList built from values()
 * when the enum loads, the same list on every call.
 */
package com.valrera.petpal.core.entity.emoji;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum EmojiInstallState {
    NOT_READY,
    INSTALLING,
    READY,
    FAILED;
    
    private static final ExtendedList<EmojiInstallState> $ENTRIES = CoroutineScopeFactory.entriesOf(values());
    
    EmojiInstallState() {
    }
    
    public static ExtendedList<EmojiInstallState> getEntries() {
        return $ENTRIES;
    }
}
