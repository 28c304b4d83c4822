/*
 * Contains two classes that can't be built from outside: BindsModule declares a method exposing an
 * Audio2TextViewModel as a ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.usercase;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link Audio2TextViewModel}.
 */
public final class Audio2TextViewModel_HiltModules {
  private Audio2TextViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Audio2TextViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
