/*
 * Exposes KeyModule's constant true through a javax.inject provider: get boxes what provide
 * returns, and create returns one shared instance.
 */
package com.valrera.petpal.core.domain.square.post_list;

import javax.inject.Provider;

public final class MainPetCircleListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainPetCircleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainPetCircleListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder is first used, so the shared factory is created lazily.
   */
  public static final class InstanceHolder {
    static final MainPetCircleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainPetCircleListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
