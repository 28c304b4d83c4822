/*
 * Holds two classes that can't be built from outside: BindsModule declares a method that exposes
 * an AliNuiSdkTokenViewModel as a ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.usercase;

import androidx.lifecycle.ViewModel;

/**
 * Hilt key and binding modules for {@link AliNuiSdkTokenViewModel}.
 */
public final class AliNuiSdkTokenViewModel_HiltModules {
  private AliNuiSdkTokenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AliNuiSdkTokenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
