/*
 * Holds two classes with private constructors: BindsModule declares a method exposing an
 * AppInitViewModel as a ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.usercase;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link AppInitViewModel}.
 */
public final class AppInitViewModel_HiltModules {
  private AppInitViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppInitViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
