/*
 * Wraps KeyModule.provide() as a Provider: get() boxes its constant true into a Boolean.
 */
package com.valrera.petpal.core.domain.message;

import javax.inject.Provider;

public final class Chat64RecallSysMsgViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Chat64RecallSysMsgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Chat64RecallSysMsgViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading creates INSTANCE the first time create() touches this holder, so all callers get
   * one shared instance without explicit locking.
   */
  public static final class InstanceHolder {
    static final Chat64RecallSysMsgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Chat64RecallSysMsgViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
