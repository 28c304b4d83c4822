/*
 * Hilt module pair for CommentMessageListUiViewModel: KeyModule.provide always returns true, and
 * BindsModule declares the binding of this view model as a ViewModel.
 */
package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;

public final class CommentMessageListUiViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CommentMessageListUiViewModel vm);
  }

  private CommentMessageListUiViewModel_HiltModules() {}
}
