/*
 * Supplies the boolean that Hilt's view model key set expects for LikeNetViewModel by delegating
 * to LikeNetViewModel_HiltModules.KeyModule.provide.
 */
package com.valrera.petpal.core.domain.square;

import javax.inject.Provider;

public final class LikeNetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance, built when InstanceHolder is first loaded, so every create
   * call hands back the same object.
   */
  public static LikeNetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikeNetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LikeNetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikeNetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
