/*
 * Groups two holders for MainShortVideoUiViewModel: BindsModule's abstract binds types it as a
 * ViewModel, and KeyModule.provide always returns true; private constructors block instantiation.
 */
package com.valrera.petpal.ui_feature.square.main;

import androidx.lifecycle.ViewModel;

public final class MainShortVideoUiViewModel_HiltModules {
  private MainShortVideoUiViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainShortVideoUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
