/*
 * Groups two holders that cannot be instantiated: one maps InquiryReportUIViewModel to the
 * ViewModel type, the other exposes a fixed flag.
 */
package com.valrera.petpal.ui_feature.user;

import androidx.lifecycle.ViewModel;

public final class InquiryReportUIViewModel_HiltModules {
  private InquiryReportUIViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(InquiryReportUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; there is no branch or input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
