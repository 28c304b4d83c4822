/*
 * Groups two holders that cannot be created from outside: one declares ChatViewModel as a
 * ViewModel, and the other returns a constant.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; no input or state affects it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
