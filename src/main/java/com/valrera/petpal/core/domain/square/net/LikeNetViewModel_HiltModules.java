/*
 * Holds two nested classes that cannot be instantiated and that tie LikeNetViewModel to a lookup:
 * one returns a constant true flag, the other declares the view model as a ViewModel binding.
 */
package com.valrera.petpal.core.domain.square.net;

import androidx.lifecycle.ViewModel;

public final class LikeNetViewModel_HiltModules {
  private LikeNetViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LikeNetViewModel vm);
  }
}
