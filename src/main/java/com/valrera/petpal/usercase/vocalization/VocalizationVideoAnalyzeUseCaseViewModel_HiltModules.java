/*
 * Groups two classes that can't be constructed outside this file: BindsModule declares a method
 * exposing a VocalizationVideoAnalyzeUseCaseViewModel as a plain ViewModel, and KeyModule's
 * provide returns true with no input.
 */
package com.valrera.petpal.usercase.vocalization;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link VocalizationVideoAnalyzeUseCaseViewModel}.
 */
public final class VocalizationVideoAnalyzeUseCaseViewModel_HiltModules {
  private VocalizationVideoAnalyzeUseCaseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VocalizationVideoAnalyzeUseCaseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
