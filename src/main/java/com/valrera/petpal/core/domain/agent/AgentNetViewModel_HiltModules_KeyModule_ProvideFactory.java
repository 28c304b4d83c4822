/*
 * Provides the Boolean from AgentNetViewModel_HiltModules.KeyModule.provide, which is always true.
 * create returns one shared instance from InstanceHolder, whose static field is built lazily on
 * first access, and get boxes the result.
 */
package com.valrera.petpal.core.domain.agent;

import javax.inject.Provider;

public final class AgentNetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentNetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgentNetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AgentNetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentNetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
