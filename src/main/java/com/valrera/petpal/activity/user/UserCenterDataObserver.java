package com.valrera.petpal.activity.user;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import kotlin.jvm.functions.Function1;

// 按 type 分发到对应 activity 的回调
public final class UserCenterDataObserver implements Function1 {
    public final int type;
    /**
     * invoke casts this to MineUserCenterActivity for types 0 to 2 and to OtherUserCenterActivity
     * otherwise; a mismatch throws ClassCastException.
     */
    public final Base101FrameLayoutActivity activity;

    public UserCenterDataObserver(Base101FrameLayoutActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Any type above 2 or below 0 takes the default branch; value must be a String or null.
        switch (type) {
            case 0:
                return MineUserCenterActivity$observeData$1$1$1.isCurrentUserId((MineUserCenterActivity) activity, (String) value);
            case 1:
                return MineUserCenterActivity$observeData$2$1$1.isCurrentUserId((MineUserCenterActivity) activity, (String) value);
            case 2:
                return MineUserCenterActivity$observeData$3$1$1.isCurrentUserId((MineUserCenterActivity) activity, (String) value);
            default:
                return OtherUserCenterActivity$observeData$1$1$1.isCurrentUserId((OtherUserCenterActivity) activity, (String) value);
        }
    }
}
