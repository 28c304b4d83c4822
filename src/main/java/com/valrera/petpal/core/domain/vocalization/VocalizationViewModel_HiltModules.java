/*
 * Groups two holders for VocalizationViewModel: BindsModule declares an abstract method exposing
 * it as a plain ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.vocalization;

import androidx.lifecycle.ViewModel;

public final class VocalizationViewModel_HiltModules {
  private VocalizationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VocalizationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
