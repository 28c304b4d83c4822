/*
 * Provider for AliNuiTextToSpeechSdkActionImpl. create always returns the single factory in
 * InstanceHolder, while get and newInstance construct a new action, which fetches the manager
 * through getInstance, on every call.
 */
package com.valrera.petpal.sdk.alinui;

import javax.inject.Provider;

public final class AliNuiTextToSpeechSdkActionImpl_Factory implements Provider {

    public static AliNuiTextToSpeechSdkActionImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AliNuiTextToSpeechSdkActionImpl newInstance() {
        return new AliNuiTextToSpeechSdkActionImpl();
    }

    @Override
    public AliNuiTextToSpeechSdkActionImpl get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final AliNuiTextToSpeechSdkActionImpl_Factory INSTANCE = new AliNuiTextToSpeechSdkActionImpl_Factory();

        private InstanceHolder() {
        }
    }
}
