/*
 * Provider whose get() returns the KeyModule value, true, boxed as a Boolean. create() hands back
 * one shared instance kept in InstanceHolder.
 */
package com.valrera.petpal.sdk.oneclicklogin;

import javax.inject.Provider;

/**
 * 提供 KeyModule 布尔值的工厂类
 */
public final class OneClickLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OneClickLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OneClickLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, when the holder class is first initialized, which happens on the
     * first create() call.
     */
    static final OneClickLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneClickLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
