/*
 * Holds a KeyModule whose provide always returns true and an abstract BindsModule whose binds
 * takes a SymptomSelectionUIViewModel and returns it as a ViewModel.
 */
package com.valrera.petpal.ui_feature.agent.fragment.disease;

import androidx.lifecycle.ViewModel;

public final class SymptomSelectionUIViewModel_HiltModules {
  private SymptomSelectionUIViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SymptomSelectionUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
