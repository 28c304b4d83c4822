/*
 * Adapts ShareCenterActivity callbacks to a Kotlin one-argument function: invoke casts its
 * argument to String and passes it, with the stored activity, to one of two static helpers picked
 * by type.
 */
package com.valrera.petpal.activity.square;

import kotlin.jvm.functions.Function1;

// 按 type 分发到对应的回调
public final class ShareCenterDataObserver implements Function1 {
    public final int type;
    public final ShareCenterActivity activity;

    public ShareCenterDataObserver(ShareCenterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Type 0 uses the first helper and every other value uses the second; a non-String
        // argument throws ClassCastException before either runs.
        switch (type) {
            case 0:
                return ShareCenterActivity$observeShareCenterData$1$1$1.isCurrentUserId(activity, (String) value);
            default:
                return ShareCenterActivity$observeShareCenterData$2$1$1.isCurrentUserId(activity, (String) value);
        }
    }
}
