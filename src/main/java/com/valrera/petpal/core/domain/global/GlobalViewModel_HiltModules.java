/*
 * Groups two nested types that cannot be instantiated: BindsModule declares GlobalViewModel as a
 * ViewModel binding, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.global;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("unchecked")
public final class GlobalViewModel_HiltModules {
  private GlobalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GlobalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
