/*
 * Adapts BuyCenterActivity callbacks to a Kotlin one-argument function: invoke casts its argument
 * to String and forwards it, with the stored activity, to one of two static helpers chosen by
 * type.
 */
package com.valrera.petpal.activity.square;

import kotlin.jvm.functions.Function1;

// 按 type 分发到对应的回调
public final class BuyCenterDataObserver implements Function1 {
    public final int type;
    public final BuyCenterActivity activity;

    public BuyCenterDataObserver(BuyCenterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Only 0 selects the first helper; any other value, negatives included, goes to the
        // second, and a non-String argument throws ClassCastException first.
        switch (type) {
            case 0:
                return BuyCenterActivity$observeBuyCenterData$1$1$1.isCurrentUserPost(activity, (String) value);
            default:
                return BuyCenterActivity$observeBuyCenterData$2$1$1.isCurrentUserPost(activity, (String) value);
        }
    }
}
