package com.valrera.petpal.activity.user;

import com.valrera.petpal.core.entity.user.UserTagMineCacheEntity;

import kotlin.jvm.functions.Function1;

public final class UserTagCacheHandler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // The tag's title, as the user center joins the pet-preference tags into its persona text.
        // value must be a UserTagMineCacheEntity, else the cast throws ClassCastException.
        return ((UserTagMineCacheEntity) value).getTitle();
    }
}
