/*
 * Groups two nested classes for Chat6SilentModeViewModel. BindsModule declares the view model as a
 * ViewModel, KeyModule.provide always returns true, and none of them can be instantiated.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class Chat6SilentModeViewModel_HiltModules {
  private Chat6SilentModeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Chat6SilentModeViewModel vm);

  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
