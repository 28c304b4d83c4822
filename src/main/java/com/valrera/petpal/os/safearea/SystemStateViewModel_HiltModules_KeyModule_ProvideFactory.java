/*
 * Provides the KeyModule flag as a boxed Boolean through one shared factory; create returns the
 * holder's instance, and both get and provide defer to KeyModule.provide, which returns true.
 */
package com.valrera.petpal.os.safearea;

import javax.inject.Provider;

public final class SystemStateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SystemStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SystemStateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SystemStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemStateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
