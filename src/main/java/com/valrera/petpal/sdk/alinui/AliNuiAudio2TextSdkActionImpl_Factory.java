/*
 * Provider for AliNuiAudio2TextSdkActionImpl. create returns one shared factory held in
 * InstanceHolder, while get and newInstance build a new action, with its own task, on every call.
 */
package com.valrera.petpal.sdk.alinui;

import javax.inject.Provider;

public final class AliNuiAudio2TextSdkActionImpl_Factory implements Provider {

    public static AliNuiAudio2TextSdkActionImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AliNuiAudio2TextSdkActionImpl newInstance() {
        return new AliNuiAudio2TextSdkActionImpl();
    }

    @Override
    public AliNuiAudio2TextSdkActionImpl get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final AliNuiAudio2TextSdkActionImpl_Factory INSTANCE = new AliNuiAudio2TextSdkActionImpl_Factory();

        private InstanceHolder() {
        }
    }
}
