/*
 * Supplies the Boolean key marker from KeyModule.provide(), which is always true. With no state to
 * hold, create() returns a single shared instance.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Chat4PinViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat4PinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat4PinViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialized on the first read of INSTANCE, so the shared factory is created
  // lazily and exactly once.
  public static final class InstanceHolder {
    static final Chat4PinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat4PinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
