/*
 * Holds two nested classes with private constructors for ChatFeedbackUIViewModel: BindsModule has
 * an abstract binds method that types it as a ViewModel, and KeyModule has provide, which always
 * returns true.
 */
package com.valrera.petpal.ui_feature.agent;

import androidx.lifecycle.ViewModel;

public final class ChatFeedbackUIViewModel_HiltModules {
  private ChatFeedbackUIViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatFeedbackUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
