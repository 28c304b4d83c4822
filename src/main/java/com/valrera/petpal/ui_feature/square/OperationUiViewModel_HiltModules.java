/*
 * Holds two injection holders for OperationUiViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule's provide() always returns true.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

public final class OperationUiViewModel_HiltModules {
  private OperationUiViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OperationUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
