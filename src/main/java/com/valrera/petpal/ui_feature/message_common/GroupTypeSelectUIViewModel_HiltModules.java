/*
 * Groups two nested classes for GroupTypeSelectUIViewModel: BindsModule declares binds, returning
 * the view model as ViewModel, and KeyModule's provide always returns true.
 */
package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;

public final class GroupTypeSelectUIViewModel_HiltModules {
  private GroupTypeSelectUIViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GroupTypeSelectUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
