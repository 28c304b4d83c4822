/*
 * Adapts a Kotlin one-argument function to one of four token handlers on a Login10Activity, picked
 * by the type fixed at construction. Types 0 and 1 go to the handleDouyinLoginSuccess handlers,
 * and type 2 and every other value go to the startWeChatLogin handlers.
 */
package com.valrera.petpal.activity.login;

import com.valrera.petpal.core.entity.user.UserTokenCacheEntity;
import com.valrera.petpal.core.entity.user.UserTokenNetEntity;

import kotlin.jvm.functions.Function1;

/**
 * 按 type 把登录 token 结果转交给 Login10Activity 的对应处理方法
 */
public final class LoginResultCallback implements Function1 {
    public final int type;
    public final Login10Activity activity;

    public LoginResultCallback(Login10Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Types 0 and 2 expect a UserTokenCacheEntity and the rest expect a UserTokenNetEntity; an
        // argument of the other kind fails the cast with ClassCastException. For example, a type
        // of 3 or -1 falls to default and is treated as a net token.
        switch (type) {
            case 0:
                return Login10Activity$handleDouyinLoginSuccess$1.handleTokenCache(activity, (UserTokenCacheEntity) o);
            case 1:
                return Login10Activity$handleDouyinLoginSuccess$1.handleTokenNet(activity, (UserTokenNetEntity) o);
            case 2:
                return Login10Activity$startWeChatLogin$1$1$onSuccess$1.handleTokenCache(activity, (UserTokenCacheEntity) o);
            default:
                return Login10Activity$startWeChatLogin$1$1$onSuccess$1.handleTokenNet(activity, (UserTokenNetEntity) o);
        }
    }
}
