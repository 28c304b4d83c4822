/*
 * Provides new ReadReceiptDisplayHandler objects; the handler takes no dependencies, so one shared
 * factory object serves every caller.
 */
package com.valrera.petpal.core.domain.message.display;

import javax.inject.Provider;

public final class ReadReceiptDisplayHandler_Factory implements Provider {

    /**
     * The holder defers creating the single factory until create() first touches it, and JVM class
     * initialization makes that happen once.
     */
    public static final class InstanceHolder {

        static final ReadReceiptDisplayHandler_Factory INSTANCE = new ReadReceiptDisplayHandler_Factory();

        private InstanceHolder() {
        }
    }

    public static ReadReceiptDisplayHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReadReceiptDisplayHandler newInstance() {
        return new ReadReceiptDisplayHandler();
    }

    @Override // Provider
    public ReadReceiptDisplayHandler get() {
        return newInstance();
    }
}
