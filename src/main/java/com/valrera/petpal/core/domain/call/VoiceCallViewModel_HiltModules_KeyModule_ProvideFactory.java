/*
 * Provides the Boolean from VoiceCallViewModel_HiltModules.KeyModule.provide, which is always
 * true. create returns one shared instance from InstanceHolder, whose static field is built lazily
 * on first access, and get boxes the result.
 */
package com.valrera.petpal.core.domain.call;

import javax.inject.Provider;

public final class VoiceCallViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoiceCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoiceCallViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VoiceCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceCallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
