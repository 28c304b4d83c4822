/*
 * Acts as the Provider for SearchConditionViewModel's key-set entry. get and provide both pass the
 * call on to KeyModule.provide, which returns true, and create always returns one shared instance.
 */
package com.valrera.petpal.core.domain.square;

import javax.inject.Provider;

public final class SearchConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM loads InstanceHolder on first use, so the shared instance is built lazily and only
    // once, without locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchConditionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SearchConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchConditionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
