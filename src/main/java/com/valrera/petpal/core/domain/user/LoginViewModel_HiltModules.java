/*
 * Holds the nested BindsModule, whose abstract binds method takes a LoginViewModel and returns
 * ViewModel, and KeyModule, whose provide() always returns true.
 */
package com.valrera.petpal.core.domain.user;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
