/*
 * Holds a KeyModule whose provide always returns true and an abstract BindsModule whose binds
 * takes a DepartmentSelectionUIViewModel and returns it as a ViewModel.
 */
package com.valrera.petpal.ui_feature.agent.fragment.disease;

import androidx.lifecycle.ViewModel;

public final class DepartmentSelectionUIViewModel_HiltModules {
  private DepartmentSelectionUIViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DepartmentSelectionUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
