/*
 * Exposes KeyModule.provide through the Provider interface: get() and the static provide both
 * forward to it and so yield true, while create returns one shared factory rather than building a
 * new one.
 */
package com.valrera.petpal.core.domain.teenmode;

import javax.inject.Provider;

public final class TeenModeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeenModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeenModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the instance until create first touches it, relying on
   * Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    static final TeenModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeenModeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
