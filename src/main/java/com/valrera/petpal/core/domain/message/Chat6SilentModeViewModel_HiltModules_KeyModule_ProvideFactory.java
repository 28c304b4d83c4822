/*
 * Exposes KeyModule.provide, which is always true, as a boxed Boolean through one shared Provider
 * instance that create returns.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class Chat6SilentModeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat6SilentModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat6SilentModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first read of INSTANCE in create, so the JVM builds the single instance
   * lazily and thread-safely without locks.
   */
  public static final class InstanceHolder {
    static final Chat6SilentModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat6SilentModeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
