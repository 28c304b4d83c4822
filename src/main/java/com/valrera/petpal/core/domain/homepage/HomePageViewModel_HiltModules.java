/*
 * Groups two nested holders, each with a private constructor: BindsModule declares an abstract
 * binding from HomePageViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.homepage;

import androidx.lifecycle.ViewModel;

public final class HomePageViewModel_HiltModules {
  private HomePageViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomePageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
