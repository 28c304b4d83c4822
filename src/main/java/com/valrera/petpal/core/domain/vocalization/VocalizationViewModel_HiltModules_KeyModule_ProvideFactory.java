/*
 * Exposes VocalizationViewModel's KeyModule.provide through the Provider interface, so get boxes a
 * value that is always true. create returns the one shared factory, which InstanceHolder creates
 * when it is first initialised.
 */
package com.valrera.petpal.core.domain.vocalization;

import javax.inject.Provider;

public final class VocalizationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VocalizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VocalizationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VocalizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VocalizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
