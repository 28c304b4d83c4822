/*
 * Contains a BindsModule, whose abstract binds method takes OtherUserViewModel and returns
 * ViewModel, and a KeyModule whose provide() always returns true.
 */
package com.valrera.petpal.core.domain.user;

import androidx.lifecycle.ViewModel;

public final class OtherUserViewModel_HiltModules {
  private OtherUserViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtherUserViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
