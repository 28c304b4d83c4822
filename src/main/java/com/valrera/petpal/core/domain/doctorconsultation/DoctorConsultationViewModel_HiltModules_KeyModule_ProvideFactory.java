/*
 * Exposes KeyModule's constant true as a Provider of Boolean. create returns one shared instance
 * kept in InstanceHolder, which the JVM initializes on first access. Both get and the static
 * provide delegate to DoctorConsultationViewModel_HiltModules.KeyModule.provide.
 */
package com.valrera.petpal.core.domain.doctorconsultation;

import javax.inject.Provider;

public final class DoctorConsultationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static DoctorConsultationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DoctorConsultationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DoctorConsultationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorConsultationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
