/*
 * Contains two non-instantiable holders for MedicalRecordViewModel. One is an abstract binds
 * method returning it as an androidx ViewModel. The other is a static provide that always returns
 * true.
 */
package com.valrera.petpal.core.domain.pet;

import androidx.lifecycle.ViewModel;

public final class MedicalRecordViewModel_HiltModules {
  private MedicalRecordViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MedicalRecordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
