/*
 * Exposes KeyModule's constant true as a Provider of Boolean. create returns one shared instance
 * kept in InstanceHolder, which the JVM initializes on first access. Both get and the static
 * provide delegate to CustomerBenefitViewModel_HiltModules.KeyModule.provide.
 */
package com.valrera.petpal.core.domain.customerbenefit;

import javax.inject.Provider;

public final class CustomerBenefitViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerBenefitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerBenefitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CustomerBenefitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerBenefitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
