/*
 * Groups two nested holders for injecting InquiryIdentificationUIViewModel: BindsModule exposes it
 * as a ViewModel, and KeyModule.provide returns true. Private constructors block instantiation.
 */
package com.valrera.perception.inquiry;

import androidx.lifecycle.ViewModel;

public final class InquiryIdentificationUIViewModel_HiltModules {
  private InquiryIdentificationUIViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InquiryIdentificationUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
