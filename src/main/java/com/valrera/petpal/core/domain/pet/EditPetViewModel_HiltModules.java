/*
 * Holds two non-instantiable nested classes for EditPetViewModel. One is an abstract binds method
 * typing the view model as an androidx ViewModel. The other is a static provide that always
 * returns true.
 */
package com.valrera.petpal.core.domain.pet;

import androidx.lifecycle.ViewModel;

public final class EditPetViewModel_HiltModules {
  private EditPetViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(EditPetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
