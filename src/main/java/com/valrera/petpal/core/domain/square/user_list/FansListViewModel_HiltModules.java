/*
 * Pairs two Hilt modules for FansListViewModel: BindsModule exposes it under the ViewModel type,
 * and KeyModule.provide returns true, which the key provide factory hands out.
 */
package com.valrera.petpal.core.domain.square.user_list;

import androidx.lifecycle.ViewModel;

public final class FansListViewModel_HiltModules {
  private FansListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FansListViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
