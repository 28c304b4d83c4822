/*
 * Supplies KeyModule's constant true as a boxed Boolean through one shared instance. Both get()
 * and the static provide() forward to PostStateNetViewModel_HiltModules.KeyModule.provide().
 */
package com.valrera.petpal.core.domain.square.net;

import javax.inject.Provider;

public final class PostStateNetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostStateNetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostStateNetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, so every create() call returns this same object.
     */
    static final PostStateNetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostStateNetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
