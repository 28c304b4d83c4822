/*
 * Exposes KeyModule's constant true as a Provider<Boolean>. create returns one shared instance
 * kept in a nested holder class, and the JVM builds that instance once, the first time the holder
 * is used.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class Chat50SysMsgViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat50SysMsgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat50SysMsgViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final Chat50SysMsgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat50SysMsgViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
