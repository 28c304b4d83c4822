/*
 * Holds two classes with private constructors: BindsModule declares a method exposing a
 * VideoBrowseStrategyViewModel as a ViewModel, and KeyModule's provide returns the constant true.
 */
package com.valrera.petpal.video;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link VideoBrowseStrategyViewModel}.
 */
public final class VideoBrowseStrategyViewModel_HiltModules {
  private VideoBrowseStrategyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoBrowseStrategyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
