/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create returns one shared instance held in
 * InstanceHolder, and get() boxes the constant true on each call.
 */
package com.valrera.petpal.core.domain.payment;

import javax.inject.Provider;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization delays building this until create() first reads the field.
     */
    static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
