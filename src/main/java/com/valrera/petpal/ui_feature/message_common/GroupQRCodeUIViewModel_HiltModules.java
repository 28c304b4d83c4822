/*
 * Groups two nested classes for GroupQRCodeUIViewModel: BindsModule declares binds, returning the
 * view model as ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;

public final class GroupQRCodeUIViewModel_HiltModules {
  private GroupQRCodeUIViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GroupQRCodeUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
