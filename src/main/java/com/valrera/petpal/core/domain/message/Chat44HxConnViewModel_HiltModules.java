/*
 * Groups two holders for Chat44HxConnViewModel: the abstract binds in BindsModule maps it to
 * ViewModel, and KeyModule.provide returns the constant true.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class Chat44HxConnViewModel_HiltModules {
  private Chat44HxConnViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Chat44HxConnViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
