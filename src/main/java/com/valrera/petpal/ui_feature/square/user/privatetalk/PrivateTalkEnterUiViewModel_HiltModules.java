package com.valrera.petpal.ui_feature.square.user.privatetalk;

import androidx.lifecycle.ViewModel;

/**
 * Holds Hilt's companion modules for PrivateTalkEnterUiViewModel: KeyModule.provide always returns
 * true, and the abstract BindsModule.binds exposes the view model as a ViewModel.
 */
public final class PrivateTalkEnterUiViewModel_HiltModules {
  private PrivateTalkEnterUiViewModel_HiltModules() {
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

    public abstract ViewModel binds(PrivateTalkEnterUiViewModel vm);
  }
}
