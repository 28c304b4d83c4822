/*
 * Lists chat message kinds, each with a fixed integer code, and finds a kind by its constant name.
 * getEntries returns a single list built from values() when the class loads, and
 * Companion.fromString searches that list. Each code from 1 to 25 is used once, but the
 * declaration order does not follow the codes, so ordinal() cannot stand in for getType():
 * APPOINT_PET is sixth in order yet has code 15.
 */
package com.valrera.petpal.core.entity.agent;

import java.util.Iterator;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ChatType {
   TEXT_USER(1),
    ANSWER(2),
    IMAGE(3),
    VIDEO(4),
    VOICE(5),
    APPOINT_PET(15),
    START_CUSTOM_NUTRITION(18),
    MEDICATION_CONSULT(20),
    MEDICATION_RECOGNIZE(21),
    TEXT(6),
    QUESTION(7),
    REPORT_CARD(8),
    TEXT_START(9),
    TEXT_GREET(10),
    ERROR(11),
    REPORT_LOADING(12),
    PET_BODY(13),
    FROM_SUBMIT(14),
    SHOW_FROM(16),
    APPOINT_NUTRITION(17),
    APPOINT_MEDICATION(19),
    PET_FILE(22),
    COMPONENT_JOIN(23),
    IMAGE_UPLOAD(24),
    MEDICAL_RECORD(25);
   private final int type;

    ChatType(int value) {
        this.type = value;
    }

    public final int getType() {
        return type;
    }

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to TEXT when no entry has the given name
        public final ChatType fromString(String value) {
            // This is a linear search by name(), not by code. "IMAGE" returns IMAGE, while "3" or
            // "image" match nothing and fall back. A null value never matches, since every name is
            // non-null.
            Object obj;
            Iterator iterator = ChatType.getEntries().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                ChatType chatType = (ChatType) obj;
                if (Intrinsics.areEqual(chatType.name(), value)) {
                    break;
                }
            }
            ChatType match = (ChatType) obj;
            return match == null ? ChatType.TEXT : match;
        }
    }
}
