/*
 * Wraps KeyModule.provide for UserRealNameViewModel as a Provider of Boolean, so get always yields
 * true; create returns the single instance held in InstanceHolder, which is built on first access.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

public final class UserRealNameViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserRealNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserRealNameViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UserRealNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserRealNameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
