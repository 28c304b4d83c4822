/*
 * Groups two nested holders for CancelAccountUIViewModel: KeyModule.provide always returns true,
 * and the abstract BindsModule.binds maps the ViewModel to the plain androidx ViewModel type;
 * neither can be instantiated.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that bind {@link CancelAccountUIViewModel} as a {@link BaseViewModel}.
 */
public final class CancelAccountUIViewModel_HiltModules {
  private CancelAccountUIViewModel_HiltModules() {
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

    public abstract ViewModel binds(CancelAccountUIViewModel vm);
  }
}
