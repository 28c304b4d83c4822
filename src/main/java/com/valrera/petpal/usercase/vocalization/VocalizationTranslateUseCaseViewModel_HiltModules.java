/*
 * Groups two classes that can't be constructed outside this file: BindsModule declares a method
 * exposing a VocalizationTranslateUseCaseViewModel as a plain ViewModel, and KeyModule's provide
 * always returns true.
 */
package com.valrera.petpal.usercase.vocalization;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link VocalizationTranslateUseCaseViewModel}.
 */
public final class VocalizationTranslateUseCaseViewModel_HiltModules {
  private VocalizationTranslateUseCaseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VocalizationTranslateUseCaseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
