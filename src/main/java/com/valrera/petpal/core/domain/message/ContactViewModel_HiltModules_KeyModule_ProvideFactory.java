/*
 * Exposes ContactViewModel_HiltModules.KeyModule.provide(), which always returns true, as a
 * Provider whose get() boxes the value. create() returns one shared instance.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialisation builds INSTANCE once, on the first access to this holder.
   */
  public static final class InstanceHolder {
    static final ContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
