/*
 * Holds two nested classes for MineUserCenterDraftUiViewModel: BindsModule's binds maps it to
 * ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.ui_feature.square.user.mine;

import androidx.lifecycle.ViewModel;

public final class MineUserCenterDraftUiViewModel_HiltModules {
  /**
   * Private, so no instance is ever created.
   */
  private MineUserCenterDraftUiViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MineUserCenterDraftUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
