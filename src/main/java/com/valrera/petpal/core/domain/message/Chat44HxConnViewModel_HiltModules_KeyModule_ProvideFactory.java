/*
 * Serves the constant true from KeyModule as a boxed Boolean through the Provider interface, and
 * create always returns the same shared instance.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class Chat44HxConnViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat44HxConnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat44HxConnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on first access to this class, once per class loader.
   */
  public static final class InstanceHolder {
    static final Chat44HxConnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat44HxConnViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
