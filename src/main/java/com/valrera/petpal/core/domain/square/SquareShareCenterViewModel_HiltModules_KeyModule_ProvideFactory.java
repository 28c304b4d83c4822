/*
 * Wraps KeyModule.provide in a shared Provider: create hands back a single holder-backed instance,
 * and get and the static provide both delegate to KeyModule.provide.
 */
package com.valrera.petpal.core.domain.square;

import javax.inject.Provider;

public final class SquareShareCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SquareShareCenterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SquareShareCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is loaded on the first call to create, so the JVM builds INSTANCE once without
   * explicit synchronization.
   */
  public static final class InstanceHolder {
    static final SquareShareCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SquareShareCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
