/*
 * Wraps KeyModule.provide as a Provider: get boxes the constant true into a Boolean, and create
 * hands out one shared instance.
 */
package com.valrera.petpal.core.domain.square;

import javax.inject.Provider;

public final class SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialised on first access, so INSTANCE is built lazily and only once.
   */
  public static final class InstanceHolder {
    static final SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
