package com.valrera.petpal.sdk.alinui;

import com.valrera.petpal.sdk.alinui.audiofile2text.AudioFile2TextTask;

import unnamed.ObjectProvider;

public final class AliNuiAudioFile2TextSdkActionImpl_Factory implements ObjectProvider {

    /**
     * Supplies the AudioFile2TextTask and is asked again on each get(), so every action receives
     * whatever it yields then.
     */
    private final ObjectProvider delegateProvider;

    private AliNuiAudioFile2TextSdkActionImpl_Factory(ObjectProvider objectProvider) {
        delegateProvider = objectProvider;
    }

    public static AliNuiAudioFile2TextSdkActionImpl_Factory create(ObjectProvider objectProvider) {
        return new AliNuiAudioFile2TextSdkActionImpl_Factory(objectProvider);
    }

    public static AliNuiAudioFile2TextSdkActionImpl newInstance(AudioFile2TextTask impl) {
        return new AliNuiAudioFile2TextSdkActionImpl(impl);
    }

    @Override
    public AliNuiAudioFile2TextSdkActionImpl get() {
        // Throws ClassCastException if the provider yields anything other than an
        // AudioFile2TextTask.
        return newInstance((AudioFile2TextTask) delegateProvider.get());
    }
}
