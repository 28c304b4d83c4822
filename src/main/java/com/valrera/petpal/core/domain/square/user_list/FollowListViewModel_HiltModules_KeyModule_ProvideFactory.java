/*
 * Exposes KeyModule.provide through the Provider interface: get() and the static provide both
 * forward to it and so yield true, while create returns one shared factory rather than building a
 * new one.
 */
package com.valrera.petpal.core.domain.square.user_list;

import javax.inject.Provider;

public final class FollowListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeping the instance in a nested class delays creating it until create first touches
   * InstanceHolder, relying on Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    static final FollowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
