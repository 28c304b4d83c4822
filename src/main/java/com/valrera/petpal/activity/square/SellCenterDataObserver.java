/*
 * Kotlin one-argument predicate that returns whether a String argument equals the user id obtained
 * from the SellCenterActivity's user view model.
 */
package com.valrera.petpal.activity.square;

import kotlin.jvm.functions.Function1;

// 按 type 分发到对应的回调
public final class SellCenterDataObserver implements Function1 {
    public final int type;
    public final SellCenterActivity activity;

    public SellCenterDataObserver(SellCenterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches run the same comparison, so type never changes the result; areEqual counts
        // two nulls as equal, and the id is read again on each call.
        switch (type) {
            case 0:
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((String) value, activity.getUserViewModel().obtainUserId()));
            default:
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((String) value, activity.getUserViewModel().obtainUserId()));
        }
    }
}
