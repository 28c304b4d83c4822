/*
 * Groups two holders for SearchCenterNoteUiViewModel: BindsModule's abstract binds types it as a
 * ViewModel, and KeyModule.provide always returns true; private constructors block instantiation.
 */
package com.valrera.petpal.ui_feature.square.search;

import androidx.lifecycle.ViewModel;

public final class SearchCenterNoteUiViewModel_HiltModules {
  private SearchCenterNoteUiViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchCenterNoteUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
