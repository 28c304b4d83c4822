/*
 * Holds two classes with private constructors: BindsModule declares a method that returns a
 * Text2SpeechViewModel as a ViewModel, and KeyModule's provide returns the constant true.
 */
package com.valrera.petpal.usercase;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link Text2SpeechViewModel}.
 */
public final class Text2SpeechViewModel_HiltModules {
  private Text2SpeechViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Text2SpeechViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
