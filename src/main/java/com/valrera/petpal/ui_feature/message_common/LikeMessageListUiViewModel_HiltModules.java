/*
 * Groups two nested classes for LikeMessageListUiViewModel: BindsModule declares binds, returning
 * the view model as ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;

public final class LikeMessageListUiViewModel_HiltModules {
  private LikeMessageListUiViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LikeMessageListUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
