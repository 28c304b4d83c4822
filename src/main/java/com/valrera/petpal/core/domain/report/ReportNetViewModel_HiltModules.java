/*
 * Groups two holders: an abstract binding that hands a ReportNetViewModel back as its ViewModel
 * supertype, and a key module whose provide always returns true.
 */
package com.valrera.petpal.core.domain.report;

import androidx.lifecycle.ViewModel;

public final class ReportNetViewModel_HiltModules {
  private ReportNetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportNetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
