/*
 * Exposes NetViewModel's KeyModule.provide through the Provider interface, so get boxes a value
 * that is always true. create returns the single shared instance that InstanceHolder builds on
 * first initialisation.
 */
package com.valrera.petpal.core.domain.viewmodel;

import javax.inject.Provider;

public final class NetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
