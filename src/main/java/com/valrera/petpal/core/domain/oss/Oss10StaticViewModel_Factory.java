/*
 * Provides new Oss10StaticViewModel instances, which take no dependencies, through one shared
 * factory object.
 */
package com.valrera.petpal.core.domain.oss;

import javax.inject.Provider;

public final class Oss10StaticViewModel_Factory implements Provider {

    /**
     * The single factory is created on the first create() call, exactly once, under JVM class
     * initialization rules.
     */
    public static final class InstanceHolder {

        static final Oss10StaticViewModel_Factory INSTANCE = new Oss10StaticViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static Oss10StaticViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Oss10StaticViewModel newInstance() {
        return new Oss10StaticViewModel();
    }

    @Override // Provider
    public Oss10StaticViewModel get() {
        return newInstance();
    }
}
