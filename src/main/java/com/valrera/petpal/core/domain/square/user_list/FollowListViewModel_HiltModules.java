/*
 * Pairs two Hilt modules for FollowListViewModel: BindsModule exposes it under the ViewModel type,
 * and KeyModule.provide returns true, which the key provide factory hands out.
 */
package com.valrera.petpal.core.domain.square.user_list;

import androidx.lifecycle.ViewModel;

public final class FollowListViewModel_HiltModules {
  private FollowListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FollowListViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
