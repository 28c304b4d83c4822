package com.valrera.petpal.core.domain.square;

import unnamed.k45;

public final class SearchHistoryViewModel_HiltModules {
  private SearchHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so there is no body here.
     */
    public abstract k45 binds(SearchHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, whatever the call site.
     */
    public static boolean provide() {
      return true;
    }
  }
}
