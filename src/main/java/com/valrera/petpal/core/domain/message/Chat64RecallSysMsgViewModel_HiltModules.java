/*
 * Declares two binding pieces for Chat64RecallSysMsgViewModel: KeyModule.provide() always returns
 * true to register the class key, and BindsModule exposes the view model as a ViewModel.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class Chat64RecallSysMsgViewModel_HiltModules {
  private Chat64RecallSysMsgViewModel_HiltModules() {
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

    public abstract ViewModel binds(Chat64RecallSysMsgViewModel vm);
  }
}
