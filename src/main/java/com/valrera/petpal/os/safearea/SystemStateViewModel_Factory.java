/*
 * Builds SystemStateViewModel instances from a Context supplied by an injected provider; create
 * wraps the provider, and each get call fetches the context and builds a new view model through
 * newInstance.
 */
package com.valrera.petpal.os.safearea;

import android.content.Context;

import javax.inject.Provider;

public final class SystemStateViewModel_Factory implements Provider {
    private final Provider contentProvider;

    private SystemStateViewModel_Factory(Provider contentProvider) {
        this.contentProvider = contentProvider;
    }

    public static SystemStateViewModel_Factory create(Provider contentProvider) {
        return new SystemStateViewModel_Factory(contentProvider);
    }

    public static SystemStateViewModel newInstance(Context context) {
        return new SystemStateViewModel(context);
    }

    @Override
    public SystemStateViewModel get() {
        return newInstance((Context) contentProvider.get());
    }
}
