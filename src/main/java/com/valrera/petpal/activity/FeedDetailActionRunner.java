/*
 * Packages one of three edit-post steps as a no-argument function bound to an activity and a text.
 * The constructor taking a FeedDetailNetEntity always selects kind 2 and stores the entity as the
 * argument. The other constructor stores a Function1 callback with a kind the caller picks. invoke
 * casts the argument to the type its branch needs and returns that handler's result.
 */
package com.valrera.petpal.activity;

import com.valrera.petpal.core.entity.square.FeedDetailNetEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedDetailActionRunner implements Function0 {

    // Selects which action body runs in invoke.
    public final int kind;

    public final Base61MoreOperationActivity activity;

    public final String text;

    public final Object argument;

    /**
     * Kind 2 sends invoke to the default branch, which casts the argument back to
     * FeedDetailNetEntity.
     */
    public FeedDetailActionRunner(FeedDetailNetEntity detail, Base61MoreOperationActivity activity, String text) {
        this.kind = 2;
        this.argument = detail;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String text = this.text;
        Base61MoreOperationActivity activity = this.activity;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                return Base61MoreOperationActivity$setupEditPost$2.showVisibilityDialog(
                    activity,
                    text,
                    (Function1) argument
                );
            }

            case 1: {
                return Base61MoreOperationActivity$setupEditPost$2.launchEditCoroutine(
                    activity,
                    text,
                    (Function1) argument
                );
            }

            default: {
                return Base61MoreOperationActivity$setupEditPost$2.openNoteEditor(
                    (FeedDetailNetEntity) argument,
                    activity,
                    text
                );
            }
        }
    }

    /**
     * This constructor pairs with kinds 0 and 1. Any other kind reaches the default branch, which
     * casts the stored Function1 to FeedDetailNetEntity.
     */
    public FeedDetailActionRunner(Base61MoreOperationActivity activity, String text, Function1 callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
        this.argument = callback;
    }
}
