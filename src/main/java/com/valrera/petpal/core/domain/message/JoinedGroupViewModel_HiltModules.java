/*
 * BindsModule declares an abstract binds that exposes JoinedGroupViewModel as a ViewModel, and
 * KeyModule.provide always returns true; both have private constructors.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class JoinedGroupViewModel_HiltModules {
  private JoinedGroupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(JoinedGroupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
