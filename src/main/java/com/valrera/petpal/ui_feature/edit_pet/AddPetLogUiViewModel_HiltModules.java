/*
 * Provides a key provider that always returns true and an abstract binding that exposes
 * AddPetLogUiViewModel as a ViewModel.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

public final class AddPetLogUiViewModel_HiltModules {
  private AddPetLogUiViewModel_HiltModules() {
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

    public abstract ViewModel binds(AddPetLogUiViewModel vm);
  }
}
