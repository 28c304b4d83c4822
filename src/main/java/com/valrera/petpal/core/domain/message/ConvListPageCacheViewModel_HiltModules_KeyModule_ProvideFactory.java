/*
 * Wraps ConvListPageCacheViewModel_HiltModules.KeyModule.provide(), which always returns true, in
 * a Provider whose get() boxes the result. create() hands back a single shared instance.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class ConvListPageCacheViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConvListPageCacheViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConvListPageCacheViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialisation creates INSTANCE exactly once, when this holder is first accessed,
   * typically through create().
   */
  public static final class InstanceHolder {
    static final ConvListPageCacheViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConvListPageCacheViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
