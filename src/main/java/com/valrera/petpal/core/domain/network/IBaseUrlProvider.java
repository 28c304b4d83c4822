/*
 * Exposes six base URLs as plain getters, plus a suspending initConfig and a synchronous
 * updateBaseUrl taking a replacement configuration entity.
 */
package com.valrera.petpal.core.domain.network;

import com.valrera.petpal.core.entity.network.BaseUrlConfigEntity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface IBaseUrlProvider {
    String getApiBaseUrl();

    String getImageGroupBaseUrl();

    String getMallBaseUrl();

    String getOssImageBaseUrl();

    String getTrackBaseUrl();

    String getWebBaseUrl();

    Object initConfig(Continuation<? super Unit> continuation);

    void updateBaseUrl(BaseUrlConfigEntity baseUrlConfigEntity);
}
