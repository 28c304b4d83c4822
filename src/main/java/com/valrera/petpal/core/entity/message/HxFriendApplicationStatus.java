/*
 * Models the state of a friend request. It reports which actions each state allows and gives a
 * display label, and its companion maps raw server strings onto the four constants.
 */
package com.valrera.petpal.core.entity.message;

import java.util.Locale;

import unnamed.CoroutineScopeFactory;
import unnamed.ThrowHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExtendedList;
import unnamed.StringUtils;

public enum HxFriendApplicationStatus {
    Pending, Agreed, Expired, WaitVerify;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    /**
     * Only a Pending request can be accepted, so every other state returns false.
     */
    public final boolean canAccept() {
        return this == Pending;
    }

    public final boolean canDelete() {
        return true;
    }

    /**
     * Labels are chosen by ordinal, so reordering the constants would silently swap the Chinese
     * text shown for each state.
     */
    public final String toDisplayText() {
        switch (this.ordinal()) {
            case 0: return "待处理";
            case 1: return "已添加";
            case 2: return "已过期";
            case 3: return "等待验证";
            default: ThrowHelpers.throwUnsupportedOperation(); return null;
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final HxFriendApplicationStatus fromRawStatus(String status) {
            // Lowercasing with Locale.ROOT keeps the match stable whatever the device locale, so "
            // Agree " becomes "agree" and maps to Agreed.
            String lowerCase = StringUtils.trim(status).toString().toLowerCase(Locale.ROOT);
            switch (lowerCase) {
                case "waiting":
                    return Pending;
                case "agree":
                    return Agreed;
                case "overdue":
                    return Expired;
                case "waitverify":
                    return WaitVerify;
                // Any unrecognized string falls back to Pending instead of failing.
                default: return Pending;
            }
        }
    }
}
