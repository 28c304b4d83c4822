/*
 * Builds VoiceCallViewModel from an IMessageNet provider. create wraps the provider, since the
 * constructor is private, and each get fetches an IMessageNet and hands it to newInstance, so
 * every call returns a new view model; newInstance also accepts an IMessageNet directly.
 */
package com.valrera.petpal.core.domain.call;

import com.valrera.petpal.core.domain.message.IMessageNet;

import javax.inject.Provider;

public final class VoiceCallViewModel_Factory implements Provider<VoiceCallViewModel> {
  private final Provider<IMessageNet> messageNetProvider;

  private VoiceCallViewModel_Factory(Provider<IMessageNet> messageNetProvider) {
    this.messageNetProvider = messageNetProvider;
  }

  @Override
  public VoiceCallViewModel get() {
    return newInstance(messageNetProvider.get());
  }

  public static VoiceCallViewModel_Factory create(Provider<IMessageNet> messageNetProvider) {
    return new VoiceCallViewModel_Factory(messageNetProvider);
  }

  public static VoiceCallViewModel newInstance(IMessageNet messageNet) {
    return new VoiceCallViewModel(messageNet);
  }
}
