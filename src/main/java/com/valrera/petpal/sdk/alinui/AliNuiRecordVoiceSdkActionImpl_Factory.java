/*
 * Provider for AliNuiRecordVoiceSdkActionImpl. create always returns the single factory in
 * InstanceHolder, while get and newInstance construct a new action, with no recorder yet, on every
 * call.
 */
package com.valrera.petpal.sdk.alinui;

import javax.inject.Provider;

public final class AliNuiRecordVoiceSdkActionImpl_Factory implements Provider {

    public static AliNuiRecordVoiceSdkActionImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AliNuiRecordVoiceSdkActionImpl newInstance() {
        return new AliNuiRecordVoiceSdkActionImpl();
    }

    @Override
    public AliNuiRecordVoiceSdkActionImpl get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final AliNuiRecordVoiceSdkActionImpl_Factory INSTANCE = new AliNuiRecordVoiceSdkActionImpl_Factory();

        private InstanceHolder() {
        }
    }
}
