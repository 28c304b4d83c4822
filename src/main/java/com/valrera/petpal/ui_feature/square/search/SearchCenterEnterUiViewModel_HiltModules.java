/*
 * Groups two holders for SearchCenterEnterUiViewModel: BindsModule's abstract binds types it as a
 * ViewModel, and KeyModule.provide always returns true; private constructors block instantiation.
 */
package com.valrera.petpal.ui_feature.square.search;

import androidx.lifecycle.ViewModel;

public final class SearchCenterEnterUiViewModel_HiltModules {
  private SearchCenterEnterUiViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchCenterEnterUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
