/*
 * Presents KeyModule.provide as a shared Provider: create returns one holder-backed instance, and
 * get and the static provide both forward to KeyModule.provide.
 */
package com.valrera.petpal.core.domain.square;

import javax.inject.Provider;

public final class SquareViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SquareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The first call to create loads this holder, so INSTANCE is created once without locking.
   */
  public static final class InstanceHolder {
    static final SquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SquareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
