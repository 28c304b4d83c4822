package com.valrera.petpal.os.safearea;

import android.content.Context;

import unnamed.iu3;

public final class SystemStateViewModel_Factory implements iu3 {
    private final iu3 contentProvider;

    private SystemStateViewModel_Factory(iu3 contentProvider) {
        this.contentProvider = contentProvider;
    }

    public static SystemStateViewModel_Factory create(iu3 contentProvider) {
        return new SystemStateViewModel_Factory(contentProvider);
    }

    /**
     * Each call builds a new SystemStateViewModel from the given Context.
     */
    public static SystemStateViewModel newInstance(Context context) {
        return new SystemStateViewModel(context);
    }

    /**
     * Resolves the Context from the provider on every call, so no instance is cached here.
     */
    @Override
    public SystemStateViewModel get() {
        return newInstance((Context) contentProvider.get());
    }
}
