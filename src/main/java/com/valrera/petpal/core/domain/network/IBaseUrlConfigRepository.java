/*
 * Loads and saves the base URL configuration entity; both are Kotlin suspend functions, hence the
 * Continuation parameter and Object return.
 */
package com.valrera.petpal.core.domain.network;

import com.valrera.petpal.core.entity.network.BaseUrlConfigEntity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface IBaseUrlConfigRepository {
    Object obtainBaseUrlConfig(Continuation<? super BaseUrlConfigEntity> continuation);

    Object saveBaseUrlConfig(BaseUrlConfigEntity baseUrlConfigEntity, Continuation<? super Unit> continuation);
}
