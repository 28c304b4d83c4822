/*
 * Exposes KeyModule.provide as a Provider of Boolean, so both get and the static provide return
 * true. create hands out one shared instance, which InstanceHolder builds when that holder class
 * is first initialized.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class PetAiChatViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PetAiChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PetAiChatViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PetAiChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PetAiChatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
