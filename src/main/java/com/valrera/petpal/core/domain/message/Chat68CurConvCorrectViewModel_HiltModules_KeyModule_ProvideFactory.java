/*
 * Exposes the constant true from KeyModule.provide as a boxed Boolean through one shared Provider
 * instance that create returns.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class Chat68CurConvCorrectViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat68CurConvCorrectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat68CurConvCorrectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized the first time create reads INSTANCE, so the JVM builds the single
   * instance lazily, once and thread-safely, without explicit locking.
   */
  public static final class InstanceHolder {
    static final Chat68CurConvCorrectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat68CurConvCorrectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
