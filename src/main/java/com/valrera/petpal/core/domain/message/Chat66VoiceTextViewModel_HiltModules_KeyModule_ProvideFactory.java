/*
 * Wraps KeyModule.provide() as a Provider whose get() returns the constant true as a Boolean.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class Chat66VoiceTextViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat66VoiceTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat66VoiceTextViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create() first reads it. After
   * that, every create() call returns the same object.
   */
  public static final class InstanceHolder {
    static final Chat66VoiceTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat66VoiceTextViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
