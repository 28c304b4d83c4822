package com.valrera.petpal.ui_feature.doctorconsultation.doctor;

import unnamed.BaseViewModel;

public final class DoctorAllInquiryRecordsUiViewModel_HiltModules {
  private DoctorAllInquiryRecordsUiViewModel_HiltModules() {
  }

  /**
   * Binds this view model as a BaseViewModel. The private constructors keep these holders from
   * being instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract BaseViewModel binds(DoctorAllInquiryRecordsUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
