/*
 * Provides new Oss11LogFileViewModel instances, which take no dependencies, through one shared
 * factory object.
 */
package com.valrera.petpal.core.domain.oss;

import javax.inject.Provider;

public final class Oss11LogFileViewModel_Factory implements Provider {

    /**
     * The single factory is created on the first create() call, exactly once, under JVM class
     * initialization rules.
     */
    public static final class InstanceHolder {

        static final Oss11LogFileViewModel_Factory INSTANCE = new Oss11LogFileViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static Oss11LogFileViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Oss11LogFileViewModel newInstance() {
        return new Oss11LogFileViewModel();
    }

    @Override // Provider
    public Oss11LogFileViewModel get() {
        return newInstance();
    }
}
