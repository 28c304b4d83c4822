/*
 * Groups two holders for NetViewModel: BindsModule declares an abstract method exposing it as a
 * plain ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NetViewModel_HiltModules {
  private NetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
