/*
 * Names the stages of an image-send task, from pending through uploading and sending to success,
 * failure or cancellation.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum SendImageTaskStatus {
    PENDING,
    UPLOADING,
    SENDING,
    SUCCESS,
    FAILED,
    CANCELLED;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
