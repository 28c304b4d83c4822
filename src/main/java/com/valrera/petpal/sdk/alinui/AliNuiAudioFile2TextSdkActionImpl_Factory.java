/*
 * Provider that builds a new AliNuiAudioFile2TextSdkActionImpl on each get call, pulling a task
 * from the wrapped provider every time. Unlike the other factories, create makes a new factory
 * rather than sharing one.
 */
package com.valrera.petpal.sdk.alinui;

import com.valrera.petpal.sdk.alinui.audiofile2text.AudioFile2TextTask;

import javax.inject.Provider;

public final class AliNuiAudioFile2TextSdkActionImpl_Factory implements Provider {

    private final Provider delegateProvider;

    private AliNuiAudioFile2TextSdkActionImpl_Factory(Provider objectProvider) {
        delegateProvider = objectProvider;
    }

    public static AliNuiAudioFile2TextSdkActionImpl_Factory create(Provider objectProvider) {
        return new AliNuiAudioFile2TextSdkActionImpl_Factory(objectProvider);
    }

    public static AliNuiAudioFile2TextSdkActionImpl newInstance(AudioFile2TextTask impl) {
        return new AliNuiAudioFile2TextSdkActionImpl(impl);
    }

    @Override
    public AliNuiAudioFile2TextSdkActionImpl get() {
        // The raw Provider returns Object, so this cast throws ClassCastException if the wrapped
        // provider yields anything other than an AudioFile2TextTask.
        return newInstance((AudioFile2TextTask) delegateProvider.get());
    }
}
