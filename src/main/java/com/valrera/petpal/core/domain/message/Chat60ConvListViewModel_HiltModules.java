/*
 * Holds two nested helpers for Chat60ConvListViewModel. KeyModule.provide always returns true, and
 * BindsModule declares binds, which exposes the view model as a ViewModel.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class Chat60ConvListViewModel_HiltModules {
  private Chat60ConvListViewModel_HiltModules() {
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

    public abstract ViewModel binds(Chat60ConvListViewModel vm);
  }
}
