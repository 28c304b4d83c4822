/*
 * Bundles a BindsModule, whose abstract binds method takes SearchMyAccountViewModel and returns
 * ViewModel, with a KeyModule whose provide() always returns true.
 */
package com.valrera.petpal.core.domain.user;

import androidx.lifecycle.ViewModel;

public final class SearchMyAccountViewModel_HiltModules {
  private SearchMyAccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchMyAccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
