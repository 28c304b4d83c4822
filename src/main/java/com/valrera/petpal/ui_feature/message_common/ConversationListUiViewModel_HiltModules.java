/*
 * Hilt module pair for ConversationListUiViewModel: KeyModule.provide always returns true, and
 * BindsModule declares binding this view model as a ViewModel.
 */
package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;

public final class ConversationListUiViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ConversationListUiViewModel vm);
  }

  private ConversationListUiViewModel_HiltModules() {}
}
