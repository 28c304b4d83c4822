/*
 * Shares one Boolean provider through a holder class. create returns the single INSTANCE, which is
 * built when InstanceHolder is first initialized, and get boxes the true returned by
 * KeyModule.provide.
 */
package com.valrera.petpal.core.domain.homepage;

import javax.inject.Provider;

public final class HomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomePageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Every create call returns this same object, so no state is kept per caller.
     */
    static final HomePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
