/*
 * Names the scenes in which messages are shown: chat history, a single-item forward preview, and
 * the preview or detail of a merge forward.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MessageDisplaySceneEntity {
    CHAT_HISTORY, ITEM_FORWARD_PREVIEW, MERGE_FORWARD_PREVIEW, MERGE_FORWARD_DETAIL;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
