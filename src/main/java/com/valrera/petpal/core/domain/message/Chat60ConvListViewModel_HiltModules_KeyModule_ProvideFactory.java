/*
 * Exposes the KeyModule flag as a Provider of Boolean. get boxes the result of provide, which
 * forwards to KeyModule.provide and so always yields true. create returns one shared instance,
 * built when InstanceHolder is first initialized.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class Chat60ConvListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat60ConvListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat60ConvListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE only once, so every create call returns the same object.
   */
  public static final class InstanceHolder {
    static final Chat60ConvListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat60ConvListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
