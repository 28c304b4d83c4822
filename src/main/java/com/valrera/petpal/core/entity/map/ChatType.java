/*
 * Enumerates chat message kinds, each paired with a fixed integer code from 1 to 12 in declaration
 * order. getEntries exposes an entry list built once from values(), and the Companion's fromString
 * walks that list to turn a stored name back into a constant.
 */
package com.valrera.petpal.core.entity.map;

import androidx.annotation.Keep;

import java.util.Iterator;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public enum ChatType {
    TEXT_USER(1),
    ANSWER(2),
    IMAGE(3),
    VIDEO(4),
    VOICE(5),
    TEXT(6),
    QUESTION(7),
    REPORT_CARD(8),
    TEXT_START(9),
    TEXT_GREET(10),
    ERROR(11),
    REPORT_LOADING(12);

    private static final EnumEntries<ChatType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ChatType.Companion Companion = new ChatType.Companion((DefaultConstructorMarker) null);
    /**
     * Numeric code exposed by getType; nothing here maps a code back to a constant, only names are
     * looked up.
     */
    private final int type;

    private ChatType(int type) {
        this.type = type;
    }

    public static EnumEntries<ChatType> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        // Looks an entry up by its constant name; unknown names fall back to TEXT.
        public final ChatType fromString(String value) {
            ChatType chatType = null;
            Iterator<ChatType> iterator = ChatType.getEntries().iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    chatType = null;
                    break;
                }

                ChatType entry = iterator.next();
                // Exact, case-sensitive match on the constant name, never on the code: "IMAGE"
                // returns IMAGE, while "image", "3" or null match nothing and fall back to TEXT.
                if (Intrinsics.areEqual(entry.name(), value)) {
                    chatType = entry;
                    break;
                }
            }

            ChatType result = chatType;
            if (chatType == null) {
                result = ChatType.TEXT;
            }

            return result;
        }
    }
}
