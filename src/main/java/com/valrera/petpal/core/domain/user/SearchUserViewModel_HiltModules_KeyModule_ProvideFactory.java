/*
 * Provider for KeyModule's key-set marker. create returns one shared instance, built when the
 * holder class is first loaded, and get and provide both delegate to KeyModule.provide, which
 * always returns true.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

public final class SearchUserViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchUserViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SearchUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchUserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
