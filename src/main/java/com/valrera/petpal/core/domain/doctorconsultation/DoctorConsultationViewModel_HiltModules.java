/*
 * Groups two nested holders for DoctorConsultationViewModel. BindsModule declares it as a
 * ViewModel binding, and KeyModule's provide always returns true. Both have private constructors,
 * which stop outside instantiation.
 */
package com.valrera.petpal.core.domain.doctorconsultation;

import androidx.lifecycle.ViewModel;

public final class DoctorConsultationViewModel_HiltModules {
  private DoctorConsultationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DoctorConsultationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
