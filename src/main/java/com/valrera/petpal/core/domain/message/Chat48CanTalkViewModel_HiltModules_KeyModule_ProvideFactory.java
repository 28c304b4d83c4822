/*
 * Yields the Boolean key marker by delegating to KeyModule.provide(), which always returns true.
 * Because the factory has no fields, create() hands out one shared instance instead of building
 * new ones.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Chat48CanTalkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat48CanTalkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat48CanTalkViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first initialized, which gives lazy, one-time
  // creation with no explicit locking.
  public static final class InstanceHolder {
    static final Chat48CanTalkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat48CanTalkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
