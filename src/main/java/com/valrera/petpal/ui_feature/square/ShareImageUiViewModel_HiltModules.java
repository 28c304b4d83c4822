/*
 * Declares a key provider that always returns true and an abstract method that binds
 * ShareImageUiViewModel as a ViewModel, grouped in a holder class that cannot be instantiated.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

public final class ShareImageUiViewModel_HiltModules {
  private ShareImageUiViewModel_HiltModules() {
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

    public abstract ViewModel binds(ShareImageUiViewModel viewModel);
  }
}
