/*
 * Supplies a key provider whose provide method always returns true, and an abstract binding that
 * exposes UserInquiryRecordsUiViewModel as a ViewModel; private constructors block outside
 * instantiation.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.user;

import androidx.lifecycle.ViewModel;

public final class UserInquiryRecordsUiViewModel_HiltModules {
  private UserInquiryRecordsUiViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        UserInquiryRecordsUiViewModel vm);
  }
}
