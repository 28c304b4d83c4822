/*
 * Declares the persisted counterpart for the user token and the token awaiting refresh. Each
 * method takes a Kotlin Continuation and returns Object, so Kotlin callers see suspend functions
 * yielding the entity or Unit.
 */
package com.valrera.petpal.core.domain.user;

import com.valrera.petpal.core.entity.user.UserTokenCacheEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface IUserDataStore {

    /**
     * Per the coroutine calling convention, the returned Object is either the result or the
     * suspension marker.
     */
    Object obtainUserToken(Continuation<? super UserTokenCacheEntity> continuation);
    Object saveUserToken(UserTokenCacheEntity userTokenCacheEntity,
                         Continuation<? super Unit> continuation);
    Object clearUserToken(Continuation<? super Unit> continuation);

    Object obtainNeedRefreshToken(Continuation<? super UserTokenCacheEntity> continuation);
    Object setNeedRefreshToken(UserTokenCacheEntity userTokenCacheEntity,
                               Continuation<? super Unit> continuation);
    Object clearNeedRefreshToken(Continuation<? super Unit> continuation);
}
