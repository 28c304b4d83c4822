/*
 * Holds BindsModule, which types UserReportViewModel as ViewModel through an abstract method, and
 * KeyModule, whose provide returns a constant true.
 */
package com.valrera.petpal.core.domain.user;

import androidx.lifecycle.ViewModel;

public final class UserReportViewModel_HiltModules {
  private UserReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
