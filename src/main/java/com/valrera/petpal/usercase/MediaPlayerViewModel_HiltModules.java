/*
 * Holds two classes with private constructors: BindsModule declares a method that returns a
 * MediaPlayerViewModel as a ViewModel, and KeyModule's provide returns the constant true.
 */
package com.valrera.petpal.usercase;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link MediaPlayerViewModel}.
 */
public final class MediaPlayerViewModel_HiltModules {
  private MediaPlayerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MediaPlayerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
