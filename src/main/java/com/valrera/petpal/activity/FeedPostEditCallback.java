/*
 * Binds a cached feed item, an activity, a text and a follow-up callback into a one-argument
 * function. That function forwards a received String to one of two edit handlers. Kind 0 calls the
 * input handler and every other kind calls the result handler. Both handlers get the same four
 * stored values plus the argument, and invoke returns the handler's value.
 */
package com.valrera.petpal.activity;

import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity;

import kotlin.jvm.functions.Function1;

public final class FeedPostEditCallback implements Function1 {

    // Selects which edit body runs in invoke.
    public final int kind;

    public final FeedItemV2CacheEntity entity;

    public final Base61MoreOperationActivity activity;

    public final String text;

    public final Function1 callback;

    public FeedPostEditCallback(FeedItemV2CacheEntity entity, Base61MoreOperationActivity activity, String text,
            Function1 callback, int kind) {
        this.kind = kind;
        this.entity = entity;
        this.activity = activity;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                // The argument is cast to String, so a non-String value throws ClassCastException,
                // while null passes through to the handler.
                return Base61MoreOperationActivity$setupEditPost$2.handleEditInput(
                    entity,
                    activity,
                    text,
                    callback,
                    (String) arg
                );
            }

            default: {
                return Base61MoreOperationActivity$setupEditPost$2.handleEditResult(
                    entity,
                    activity,
                    text,
                    callback,
                    (String) arg
                );
            }
        }
    }
}
