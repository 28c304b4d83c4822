/*
 * Declares the teen-mode store: a state flow to observe the cached info, direct read, save and
 * clear of that cache, and coroutine calls that refresh, enable or disable the mode or check a
 * password.
 */
package com.valrera.petpal.core.domain.teenmode;

import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity;

import kotlin.coroutines.Continuation;
import unnamed.StateFlowImpl;

public interface ITeenModeRepository {

    /**
     * Lets callers react to changes of the cached teen-mode info instead of polling
     * obtainTeenModeInfo.
     */
    StateFlowImpl observeTeenModeInfo();

    TeenModeCacheEntity obtainTeenModeInfo();

    void saveTeenModeInfo(TeenModeCacheEntity info);

    void clearTeenModeInfo();

    Object refreshTeenModeInfo(Continuation<? super TeenModeCacheEntity> continuation);

    /**
     * Enable and disable take the password and deliver the resulting cache entity.
     */
    Object enableTeenMode(String password,
            Continuation<? super TeenModeCacheEntity> continuation);

    Object disableTeenMode(String password,
            Continuation<? super TeenModeCacheEntity> continuation);

    Object verifyTeenModePassword(String password,
            Continuation<? super Boolean> continuation);

    /**
     * Returns a current time in milliseconds that callers use in place of reading the device clock
     * themselves.
     */
    long obtainCurrentAuthoritativeTimeMillis();
}
