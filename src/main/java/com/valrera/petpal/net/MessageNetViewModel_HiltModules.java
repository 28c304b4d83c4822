/*
 * Pairs two nested holders for MessageNetViewModel: one declares binding it as a ViewModel, the
 * other supplies a flag.
 */
package com.valrera.petpal.net;

import androidx.lifecycle.ViewModel;

public final class MessageNetViewModel_HiltModules {
  private MessageNetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MessageNetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, with no inputs or state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
