/*
 * Wraps two NoteActivity callbacks as a Kotlin one-argument function, with the callback chosen by
 * the type fixed at construction.
 */
package com.valrera.petpal.activity.square;

import kotlin.jvm.functions.Function1;

// 按 type 分发到对应的回调
public final class NoteActionHandler implements Function1 {
    public final int type;
    public final NoteActivity activity;

    public NoteActionHandler(NoteActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Type 0 expects a String; any other type expects a Boolean that is unboxed before the
        // call, so a null argument throws NullPointerException there.
        switch (type) {
            case 0:
                return NoteActivity$onMoreClick$1.finishActivity(activity, (String) value);
            default:
                return NoteActivity$onMoreClick$1.applyNoteVisibility(activity, ((Boolean) value).booleanValue());
        }
    }
}
