/*
 * Names why a message recall is refused: invalid or unsupported messages, non-friends, recall-time
 * errors and limits, and group permission rules.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MsgRecallBlockReason {
    INVALID_MESSAGE,
    UNSUPPORTED_PRIVATE_MESSAGE_TYPE,
    NOT_FRIEND,
    RECALL_TIME_NET_ERROR,
    OUT_OF_RECALL_TIME_LIMIT,
    GROUP_MEMBER_CAN_ONLY_RECALL_SELF_MESSAGE,
    GROUP_PERMISSION_DENIED;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
