/*
 * Groups two nested classes for Chat70ConvListHideViewModel. BindsModule declares the view model
 * as a ViewModel, KeyModule.provide always returns true, and no class here can be instantiated.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class Chat70ConvListHideViewModel_HiltModules {
  private Chat70ConvListHideViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Chat70ConvListHideViewModel vm);

  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
