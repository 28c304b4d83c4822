/*
 * Groups two holders: an abstract binding that hands a SearchHistoryViewModel back as its
 * ViewModel supertype, and a key module whose provide always returns true.
 */
package com.valrera.petpal.core.domain.square;

import androidx.lifecycle.ViewModel;

public final class SearchHistoryViewModel_HiltModules {
  private SearchHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
