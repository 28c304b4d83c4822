/*
 * Declares seven bundle constants; getEntries returns one list object, held in a static field and
 * built at class initialization from an array of all seven constants in declaration order.
 */
package com.valrera.petpal.core.entity.group;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum GroupBasicInfoRequiredBundle {
    BASIC_PROFILE,
    MY_JOIN_STATE,
    MY_ROLE,
    MY_CHAT_PERMISSION,
    OWNER_ADMIN_SUMMARY,
    SENSITIVE_WORDS,
    AUDIT_EXPOSURE;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(new GroupBasicInfoRequiredBundle[]{BASIC_PROFILE, MY_JOIN_STATE, MY_ROLE, MY_CHAT_PERMISSION, OWNER_ADMIN_SUMMARY, SENSITIVE_WORDS, AUDIT_EXPOSURE});

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
