/*
 * Supplies, as a javax.inject.Provider, the boolean returned by
 * Chat8NickAvatarViewModel_HiltModules.KeyModule.provide(), boxed as a Boolean, from one shared
 * factory instance.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class Chat8NickAvatarViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat8NickAvatarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat8NickAvatarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialisation builds INSTANCE once, on first access to this holder, normally
   * through create().
   */
  public static final class InstanceHolder {
    static final Chat8NickAvatarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat8NickAvatarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
