/*
 * Exposes the KeyModule flag as a Provider of Boolean. get and the static provide both forward to
 * MainSameCityListViewModel_HiltModules.KeyModule.provide, and create hands out one shared
 * instance.
 */
package com.valrera.petpal.core.domain.square.post_list;

import javax.inject.Provider;

public final class MainSameCityListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainSameCityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainSameCityListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises this holder on the first create call, so the shared instance is built once,
   * on demand.
   */
  public static final class InstanceHolder {
    static final MainSameCityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainSameCityListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
