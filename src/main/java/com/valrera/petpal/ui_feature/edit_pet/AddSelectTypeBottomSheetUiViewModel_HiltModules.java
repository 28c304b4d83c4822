/*
 * Provides a key provider that always returns true and an abstract binding that exposes
 * AddSelectTypeBottomSheetUiViewModel as a ViewModel; private constructors block outside
 * instantiation.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

public final class AddSelectTypeBottomSheetUiViewModel_HiltModules {
  private AddSelectTypeBottomSheetUiViewModel_HiltModules() {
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

    public abstract ViewModel binds(
        AddSelectTypeBottomSheetUiViewModel vm);
  }
}
