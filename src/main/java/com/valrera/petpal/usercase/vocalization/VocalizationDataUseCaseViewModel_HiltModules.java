/*
 * Groups two classes that can't be constructed outside this file: BindsModule declares a method
 * exposing a VocalizationDataUseCaseViewModel as a plain ViewModel, and KeyModule's provide always
 * returns true.
 */
package com.valrera.petpal.usercase.vocalization;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link VocalizationDataUseCaseViewModel}.
 */
public final class VocalizationDataUseCaseViewModel_HiltModules {
  private VocalizationDataUseCaseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VocalizationDataUseCaseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
