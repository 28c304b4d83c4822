/*
 * Groups two holders with private constructors: BindsModule declares an abstract binding of this
 * view model as a ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.doctor;

import androidx.lifecycle.ViewModel;

public final class DoctorAllInquiryRecordsUiViewModel_HiltModules {
  private DoctorAllInquiryRecordsUiViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DoctorAllInquiryRecordsUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
