/*
 * Groups two holders that cannot be instantiated: BindsModule declares an abstract binding from
 * ChatHistoryUIViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.ui_feature.agent;

import androidx.lifecycle.ViewModel;

public final class ChatHistoryUIViewModel_HiltModules {
  private ChatHistoryUIViewModel_HiltModules() {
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

    public abstract ViewModel binds(ChatHistoryUIViewModel vm);
  }
}
