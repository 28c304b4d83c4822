/*
 * Declares the synchronous contract for the signed-in user's locally stored account data: the
 * profile, the login token, the Hx token and app key, a push device id, the phone number and
 * several authorization strings. Getters marked @NonNull must return a value even when nothing is
 * stored, while @Nullable ones may return null. saveUserInfo and saveUserToken accept null.
 */
package com.valrera.petpal.core.domain.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.entity.user.UserInfoCacheEntity;
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity;

/**
 * 功能域实现接口。
 */
public interface IMyAccountRepository {
    /**
     * Takes and returns nothing, so whatever it restores becomes visible only through the obtain
     * methods called afterwards.
     */
    void restoreLocalAccountData();

    /**
     * 获取保存的用户信息
     */
    @NonNull
    UserInfoCacheEntity obtainUserInfo();

    /**
     * 保存用户信息到本地
     */
    void saveUserInfo(@Nullable UserInfoCacheEntity info);

    /**
     * 获取本地用户信息的userId
     */
    @NonNull
    String obtainUserId();

    /**
     * 判断用户是否已登录。
     *
     * @return 当用户已经登录时，返回 true；否则返回 false。
     */
    boolean hasUserLogin();

    /**
     * 获取本地token数据
     */
    @Nullable
    UserTokenCacheEntity obtainUserToken();

    /**
     * 保存token数据到本地
     */
    void saveUserToken(@Nullable UserTokenCacheEntity token);

    void clearUserSession();

    void clearUserInfoCache();

    void saveHxToken(@NonNull String hxToken);

    @Nullable
    String obtainHxToken();

    void saveHxAppKey(@NonNull String hxAppKey);

    @Nullable
    String obtainHxAppKey();

    void savePushDeviceId(@NonNull String pushDeviceId);

    @Nullable
    String obtainPushDeviceId();

    /**
     * 用户电话
     */
    @Nullable
    String obtainUserPhone();

    boolean hasMallToken();

    @NonNull
    String obtainMallAuthorization();

    @NonNull
    String obtainAuthorization();

    @Nullable
    String obtainMallSessionId();
}
