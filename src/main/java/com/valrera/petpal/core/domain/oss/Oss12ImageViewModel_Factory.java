/*
 * Builds Oss12ImageViewModel objects from a Context, an IConfigNet and an IOssAction, each drawn
 * from its own provider on every get() call, so each call yields a new view model.
 */
package com.valrera.petpal.core.domain.oss;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;

import javax.inject.Provider;

public final class Oss12ImageViewModel_Factory implements Provider {
    private final Provider configNetProvider;
    private final Provider contextProvider;
    private final Provider ossActionProvider;

    /**
     * Providers must be passed in the order Context, IConfigNet, IOssAction, because get() casts
     * them by position and a mismatched order would fail those casts.
     */
    private Oss12ImageViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.contextProvider = provider;
        this.configNetProvider = provider2;
        this.ossActionProvider = provider3;
    }

    public static Oss12ImageViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new Oss12ImageViewModel_Factory(provider, provider2, provider3);
    }

    public static Oss12ImageViewModel newInstance(Context context, IConfigNet iConfigNet, IOssAction iOssAction) {
        return new Oss12ImageViewModel(context, iConfigNet, iOssAction);
    }

    @Override // Provider
    public Oss12ImageViewModel get() {
        return newInstance((Context) this.contextProvider.get(), (IConfigNet) this.configNetProvider.get(), (IOssAction) this.ossActionProvider.get());
    }
}
