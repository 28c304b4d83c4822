/*
 * Pairs a BindsModule, whose abstract binds method takes MyAccountViewModel and returns ViewModel,
 * with a KeyModule whose provide() always returns true.
 */
package com.valrera.petpal.core.domain.user;

import androidx.lifecycle.ViewModel;

public final class MyAccountViewModel_HiltModules {
  private MyAccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyAccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
