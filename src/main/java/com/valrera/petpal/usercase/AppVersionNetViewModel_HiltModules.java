/*
 * Contains two classes with private constructors: BindsModule declares a method returning an
 * AppVersionNetViewModel as a ViewModel, while KeyModule's provide returns the constant true.
 */
package com.valrera.petpal.usercase;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link AppVersionNetViewModel}.
 */
public final class AppVersionNetViewModel_HiltModules {
  private AppVersionNetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppVersionNetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
