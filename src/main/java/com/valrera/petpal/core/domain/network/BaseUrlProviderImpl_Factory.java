/*
 * Builds BaseUrlProviderImpl objects from an Android Context and an IBaseUrlConfigRepository, each
 * drawn from its own provider whenever get() runs, so every call yields a new instance.
 */
package com.valrera.petpal.core.domain.network;

import android.content.Context;

import javax.inject.Provider;

public final class BaseUrlProviderImpl_Factory implements Provider {
    private final Provider baseUrlConfigRepositoryProvider;
    private final Provider contextProvider;

    /**
     * Argument order matters: the first provider must yield the Context and the second the
     * repository, because get() casts them by position and a swap would fail those casts.
     */
    private BaseUrlProviderImpl_Factory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.baseUrlConfigRepositoryProvider = provider2;
    }

    public static BaseUrlProviderImpl_Factory create(Provider provider, Provider provider2) {
        return new BaseUrlProviderImpl_Factory(provider, provider2);
    }

    public static BaseUrlProviderImpl newInstance(Context context, IBaseUrlConfigRepository iBaseUrlConfigRepository) {
        return new BaseUrlProviderImpl(context, iBaseUrlConfigRepository);
    }

    @Override // Provider
    public BaseUrlProviderImpl get() {
        return newInstance((Context) this.contextProvider.get(), (IBaseUrlConfigRepository) this.baseUrlConfigRepositoryProvider.get());
    }
}
