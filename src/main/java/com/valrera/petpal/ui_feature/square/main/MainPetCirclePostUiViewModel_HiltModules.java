/*
 * Holds two holders for MainPetCirclePostUiViewModel. KeyModule.provide returns true, and
 * BindsModule.binds takes the view model and returns it typed as ViewModel.
 */
package com.valrera.petpal.ui_feature.square.main;

import androidx.lifecycle.ViewModel;

public final class MainPetCirclePostUiViewModel_HiltModules {
  private MainPetCirclePostUiViewModel_HiltModules() {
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

    public abstract ViewModel binds(MainPetCirclePostUiViewModel vm);
  }
}
