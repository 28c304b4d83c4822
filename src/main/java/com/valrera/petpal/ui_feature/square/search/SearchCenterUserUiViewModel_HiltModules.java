/*
 * Groups two holders for SearchCenterUserUiViewModel: BindsModule's abstract binds types it as a
 * ViewModel, and KeyModule.provide always returns true; private constructors block instantiation.
 */
package com.valrera.petpal.ui_feature.square.search;

import androidx.lifecycle.ViewModel;

public final class SearchCenterUserUiViewModel_HiltModules {
  private SearchCenterUserUiViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchCenterUserUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
