/*
 * Exposes KeyModule's constant true through a javax.inject provider: get boxes what provide
 * returns, and create returns one shared instance.
 */
package com.valrera.petpal.core.domain.square.post_list;

import javax.inject.Provider;

public final class BuyCenterSameCityListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BuyCenterSameCityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuyCenterSameCityListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first used, so the single shared factory is
   * created lazily under the JVM's rules for class initialisation.
   */
  public static final class InstanceHolder {
    static final BuyCenterSameCityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyCenterSameCityListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
