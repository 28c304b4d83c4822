/*
 * Boolean provider for the view model's key-set entry: get and provide defer to KeyModule.provide,
 * which returns true, and create returns one instance shared through InstanceHolder.
 */
package com.valrera.petpal.core.domain.pet_identification;

import javax.inject.Provider;

public final class PetIdentificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PetIdentificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PetIdentificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building that instance until create first reads it.
   */
  public static final class InstanceHolder {
    static final PetIdentificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PetIdentificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
