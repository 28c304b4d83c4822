/*
 * Declares a synchronous in-memory view of the user's token, a token awaiting refresh and user
 * info, each with obtain, save or set, and clear calls, plus two untyped Flow streams for
 * retry-login and refresh-token status.
 */
package com.valrera.petpal.core.domain.user;

import com.valrera.petpal.core.entity.user.UserInfoCacheEntity;
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity;

import kotlinx.coroutines.flow.Flow;

public interface IUserCache {

    Flow getRetryLoginStatus();
    Flow getRefreshTokenStatus();

    UserTokenCacheEntity obtainUserToken();
    void saveUserToken(UserTokenCacheEntity token);
    void clearUserToken();

    UserTokenCacheEntity obtainNeedRefreshToken();
    void setNeedRetryLogin();
    void setNeedRefreshToken(UserTokenCacheEntity token);
    void clearNeedRefreshToken();

    UserInfoCacheEntity obtainUserInfo();
    void saveUserInfo(UserInfoCacheEntity info);
    void clearUserInfo();
}
