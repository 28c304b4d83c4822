/*
 * Turns KeyModule.provide() into a javax.inject Provider of Boolean. create() hands back the
 * single instance from the nested holder instead of allocating.
 */
package com.valrera.petpal.core.domain.pet;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OtherPetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  // Autoboxing true goes through Boolean.valueOf, so every call returns the shared Boolean.TRUE
  // object.
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtherPetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtherPetViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy-holder idiom: INSTANCE is built once, on first access from create(). JVM class
  // initialisation makes that construction thread-safe without explicit locking.
  public static final class InstanceHolder {
    static final OtherPetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherPetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
