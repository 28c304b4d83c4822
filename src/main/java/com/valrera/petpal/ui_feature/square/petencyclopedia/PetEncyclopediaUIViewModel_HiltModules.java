/*
 * Groups two holders for PetEncyclopediaUIViewModel: BindsModule's abstract binds types it as a
 * ViewModel, and KeyModule.provide always returns true; private constructors block instantiation.
 */
package com.valrera.petpal.ui_feature.square.petencyclopedia;

import androidx.lifecycle.ViewModel;

public final class PetEncyclopediaUIViewModel_HiltModules {
  private PetEncyclopediaUIViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PetEncyclopediaUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
