/*
 * Kotlin one-argument predicate shared by the mine and other user center activities. It returns
 * whether a String argument equals the user id from the activity's user view model, and it reads
 * that id again on each call.
 */
package com.valrera.petpal.activity.user;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import kotlin.jvm.functions.Function1;

// 按 type 分发到对应 activity 的回调
public final class UserCenterDataObserver implements Function1 {
    public final int type;
    public final Base101FrameLayoutActivity activity;

    public UserCenterDataObserver(Base101FrameLayoutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Types 0, 1 and 2 all cast the activity to MineUserCenterActivity, and any other value
        // casts it to OtherUserCenterActivity. The type given at construction must therefore match
        // the activity, or invoke throws ClassCastException. areEqual returns true when both ids
        // are null.
        switch (type) {
            case 0:
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((String) value, ((MineUserCenterActivity) activity).getUserViewModel().obtainUserId()));
            case 1:
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((String) value, ((MineUserCenterActivity) activity).getUserViewModel().obtainUserId()));
            case 2:
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((String) value, ((MineUserCenterActivity) activity).getUserViewModel().obtainUserId()));
            default:
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((String) value, ((OtherUserCenterActivity) activity).getUserViewModel().obtainUserId()));
        }
    }
}
