/*
 * Hilt module holder for CoreChatListUiViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule provides a constant true.
 */
package com.valrera.petpal.ui_feature.message_v1.core;

import androidx.lifecycle.ViewModel;

public final class CoreChatListUiViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated.
   */
  private CoreChatListUiViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CoreChatListUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
