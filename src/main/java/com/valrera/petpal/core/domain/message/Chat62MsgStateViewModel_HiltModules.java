/*
 * Contains two nested helpers for Chat62MsgStateViewModel. KeyModule.provide always returns true,
 * and BindsModule declares binds, which presents the view model as a ViewModel.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class Chat62MsgStateViewModel_HiltModules {
  private Chat62MsgStateViewModel_HiltModules() {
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

    public abstract ViewModel binds(Chat62MsgStateViewModel vm);
  }
}
