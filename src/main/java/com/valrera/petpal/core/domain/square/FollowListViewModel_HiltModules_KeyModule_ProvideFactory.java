/*
 * Supplies the boolean that Hilt's view model key set expects for FollowListViewModel by
 * delegating to FollowListViewModel_HiltModules.KeyModule.provide.
 */
package com.valrera.petpal.core.domain.square;

import javax.inject.Provider;

public final class FollowListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance, built when InstanceHolder is first loaded, so every create
   * call hands back the same object.
   */
  public static FollowListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FollowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
