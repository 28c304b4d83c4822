package com.valrera.petpal.activity.user;

import com.valrera.petpal.core.entity.user.UserTagMineCacheEntity;

import kotlin.jvm.functions.Function1;

public final class UserTagCacheHandler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // value must be a UserTagMineCacheEntity or null, else the cast throws ClassCastException.
        return MineUserCenterActivity$observeData$4$1.handleUserTagCache((UserTagMineCacheEntity) value);
    }
}
