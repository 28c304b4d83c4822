/*
 * Serves the MineUserCenterFavoriteListViewModel KeyModule flag as a Provider of Boolean. get and
 * the static provide both delegate to KeyModule.provide, and create hands out a single instance
 * shared by all callers.
 */
package com.valrera.petpal.core.domain.square.post_list;

import javax.inject.Provider;

public final class MineUserCenterFavoriteListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MineUserCenterFavoriteListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MineUserCenterFavoriteListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises this holder when create first reads it, which builds the lone factory lazily
   * and exactly once.
   */
  public static final class InstanceHolder {
    static final MineUserCenterFavoriteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineUserCenterFavoriteListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
