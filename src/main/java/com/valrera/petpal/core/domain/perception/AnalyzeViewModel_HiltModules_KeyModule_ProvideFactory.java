/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create returns one shared instance held in
 * InstanceHolder, and get() boxes the constant true on each call.
 */
package com.valrera.petpal.core.domain.perception;

import javax.inject.Provider;

public final class AnalyzeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalyzeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalyzeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization delays building this until create() first reads the field.
     */
    static final AnalyzeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalyzeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
