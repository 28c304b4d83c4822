/*
 * Groups two nested holders for ThirdViewModel: BindsModule declares an abstract binds method that
 * takes ThirdViewModel and returns ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.third;

import androidx.lifecycle.ViewModel;

public final class ThirdViewModel_HiltModules {
  private ThirdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ThirdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
