/*
 * Provides the AgentViewModel key-set entry. create() returns one shared instance held in
 * InstanceHolder, and both get() and provide() forward to KeyModule.provide(), which yields true.
 */
package com.valrera.petpal.core.domain.agent;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AgentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialized when InstanceHolder is first used, which happens on the first
     * create() call.
     */
    static final AgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
