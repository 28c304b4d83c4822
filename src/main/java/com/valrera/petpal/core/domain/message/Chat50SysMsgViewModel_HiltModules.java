/*
 * Holds the binding of Chat50SysMsgViewModel as a ViewModel, together with a key module whose
 * provide method always returns true.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class Chat50SysMsgViewModel_HiltModules {
  private Chat50SysMsgViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Chat50SysMsgViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
