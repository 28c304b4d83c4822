/*
 * Exposes KeyModule.provide through the Provider interface, so get boxes a value that is always
 * true. create hands back the single factory instance, which InstanceHolder builds when it is
 * first initialised, so every caller shares the same factory.
 */
package com.valrera.petpal.core.domain.viewmodel;

import javax.inject.Provider;

public final class Base17ActivityLifecycleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Base17ActivityLifecycleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Base17ActivityLifecycleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final Base17ActivityLifecycleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Base17ActivityLifecycleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
