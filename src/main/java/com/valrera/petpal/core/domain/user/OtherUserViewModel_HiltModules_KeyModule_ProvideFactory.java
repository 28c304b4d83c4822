/*
 * Exposes OtherUserViewModel_HiltModules.KeyModule.provide() as a Provider of Boolean whose get()
 * is always true. create() never allocates and returns the single instance held in InstanceHolder,
 * which is initialized once when that nested class is first loaded.
 */
package com.valrera.petpal.core.domain.user;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtherUserViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtherUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtherUserViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OtherUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherUserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
