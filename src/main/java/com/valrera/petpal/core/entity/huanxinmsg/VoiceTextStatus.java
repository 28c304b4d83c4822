/*
 * Five text states stored on voice cache entities (HxMessageMapKt starts them at NONE), plus a
 * companion lookup that turns a stored name back into a constant.
 */
package com.valrera.petpal.core.entity.huanxinmsg;

import java.util.Iterator;

import unnamed.CoroutineScopeFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExtendedList;
import kotlin.jvm.internal.Intrinsics;

public enum VoiceTextStatus {
    NONE,
    LOADING,
    EMPTY,
    SUCCESS,
    FAILED;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(new VoiceTextStatus[]{NONE, LOADING, EMPTY, SUCCESS, FAILED});
    public static final Companion Companion = new Companion(null);

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Walks getEntries in order and returns the first constant whose name() equals str
         * exactly, so "SUCCESS" gives SUCCESS but "success" or any unknown string falls back to
         * NONE; a null str throws NullPointerException at getClass().
         */
        public final VoiceTextStatus fromValue(String str) {
            str.getClass();
            Iterator it = VoiceTextStatus.getEntries().iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((VoiceTextStatus) obj).name(), str)) {
                    break;
                }
            }
            VoiceTextStatus voiceTextStatus = (VoiceTextStatus) obj;
            return voiceTextStatus == null ? VoiceTextStatus.NONE : voiceTextStatus;
        }
    }
}
