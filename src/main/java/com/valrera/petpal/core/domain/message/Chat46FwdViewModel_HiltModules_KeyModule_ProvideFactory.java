/*
 * Supplies the Boolean key marker, which is always true because it comes from KeyModule.provide().
 * The factory holds no state, so create() returns one shared instance.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Chat46FwdViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat46FwdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat46FwdViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first access to INSTANCE, so the shared factory is
  // created lazily and only once.
  public static final class InstanceHolder {
    static final Chat46FwdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat46FwdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
