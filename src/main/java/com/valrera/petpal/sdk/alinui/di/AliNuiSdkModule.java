/*
 * Hilt module installed in the singleton component that tells Dagger which AliNui class to inject
 * wherever one of the four SDK action interfaces is requested. @Binds methods have no body; Dagger
 * needs each implementation class to be injectable itself, and whether one shared instance is
 * reused depends on that class's own scope, not on this module.
 */
package com.valrera.petpal.sdk.alinui.di;

import com.valrera.petpal.core.domain.alinui.IAudio2TextSdkAction;
import com.valrera.petpal.core.domain.alinui.IAudioFile2TextSdkAction;
import com.valrera.petpal.core.domain.alinui.IRecordVoiceSdkAction;
import com.valrera.petpal.core.domain.alinui.ITextToSpeechSdkAction;
import com.valrera.petpal.sdk.alinui.AliNuiAudio2TextSdkActionImpl;
import com.valrera.petpal.sdk.alinui.AliNuiAudioFile2TextSdkActionImpl;
import com.valrera.petpal.sdk.alinui.AliNuiRecordVoiceSdkActionImpl;
import com.valrera.petpal.sdk.alinui.AliNuiTextToSpeechSdkActionImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * 把 AliNui SDK 的各 Action 实现绑定到对应接口。
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class AliNuiSdkModule {

    @Binds
    public abstract IAudio2TextSdkAction bindAudio2TextSdkAction(AliNuiAudio2TextSdkActionImpl impl);

    @Binds
    public abstract IRecordVoiceSdkAction bindRecordVoiceSdkAction(AliNuiRecordVoiceSdkActionImpl impl);

    @Binds
    public abstract ITextToSpeechSdkAction bindTextToSpeechSdkAction(AliNuiTextToSpeechSdkActionImpl impl);

    @Binds
    public abstract IAudioFile2TextSdkAction bindAudioFile2TextSdkAction(AliNuiAudioFile2TextSdkActionImpl impl);
}
