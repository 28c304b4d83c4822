/*
 * Pairs two Hilt modules for TeenModeViewModel: BindsModule exposes it under the ViewModel type,
 * and KeyModule.provide returns true, which the key provide factory hands out.
 */
package com.valrera.petpal.core.domain.teenmode;

import androidx.lifecycle.ViewModel;

public final class TeenModeViewModel_HiltModules {
  private TeenModeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TeenModeViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
