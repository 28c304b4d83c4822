/*
 * Supplies AliNuiVoiceUrlToTextEngine instances through the javax.inject Provider interface,
 * keeping one provider per constructor dependency. Each get() call asks all three providers again
 * and passes their results to newInstance. Whether the Context, IConfigNet and
 * IAudioFile2TextSdkAction are shared across engines therefore depends on the providers handed to
 * create.
 */
package com.valrera.petpal.sdk.alinui.voiceurl2text;

import android.content.Context;

import com.valrera.petpal.core.domain.alinui.IAudioFile2TextSdkAction;
import com.valrera.petpal.core.domain.config.IConfigNet;

import javax.inject.Provider;

public final class AliNuiVoiceUrlToTextEngine_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider configNetProvider;

  private final Provider audioFile2TextSdkActionProvider;

  private AliNuiVoiceUrlToTextEngine_Factory(Provider contextProvider,
      Provider configNetProvider,
      Provider audioFile2TextSdkActionProvider) {
    this.contextProvider = contextProvider;
    this.configNetProvider = configNetProvider;
    this.audioFile2TextSdkActionProvider = audioFile2TextSdkActionProvider;
  }

  @Override
  public AliNuiVoiceUrlToTextEngine get() {
    // Provider is raw here, so each result is cast to its constructor parameter type. A provider
    // that returns another type fails at this call with ClassCastException.
    return newInstance((Context) contextProvider.get(), (IConfigNet) configNetProvider.get(),
        (IAudioFile2TextSdkAction) audioFile2TextSdkActionProvider.get());
  }

  public static AliNuiVoiceUrlToTextEngine_Factory create(Provider contextProvider,
      Provider configNetProvider,
      Provider audioFile2TextSdkActionProvider) {
    return new AliNuiVoiceUrlToTextEngine_Factory(contextProvider, configNetProvider, audioFile2TextSdkActionProvider);
  }

  public static AliNuiVoiceUrlToTextEngine newInstance(Context context, IConfigNet configNet,
      IAudioFile2TextSdkAction audioFile2TextSdkAction) {
    return new AliNuiVoiceUrlToTextEngine(context, configNet, audioFile2TextSdkAction);
  }
}
