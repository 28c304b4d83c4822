/*
 * Nested holders for UserReportUIViewModel: an abstract method exposing it as a ViewModel, and
 * provide, which always returns true.
 */
package com.valrera.petpal.ui_feature.user;

public final class UserReportUIViewModel_HiltModules {
  private UserReportUIViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract androidx.lifecycle.ViewModel binds(UserReportUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
