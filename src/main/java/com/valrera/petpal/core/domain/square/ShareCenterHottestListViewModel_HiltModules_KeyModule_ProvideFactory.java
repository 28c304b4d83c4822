/*
 * Serves KeyModule's key-set flag through one shared Provider. create() hands back a single
 * holder-held instance. get() boxes provide(), which delegates to KeyModule and yields true.
 */
package com.valrera.petpal.core.domain.square;

import javax.inject.Provider;

public final class ShareCenterHottestListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareCenterHottestListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareCenterHottestListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom defers building INSTANCE until create() first touches it. JVM class
   * initialization runs that step only once.
   */
  public static final class InstanceHolder {
    static final ShareCenterHottestListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareCenterHottestListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
