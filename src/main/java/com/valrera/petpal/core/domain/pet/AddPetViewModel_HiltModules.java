/*
 * Groups two non-instantiable holders for AddPetViewModel. One is an abstract class whose binds
 * method exposes the view model as an androidx ViewModel. The other's static provide always
 * returns true.
 */
package com.valrera.petpal.core.domain.pet;

import androidx.lifecycle.ViewModel;

public final class AddPetViewModel_HiltModules {
  private AddPetViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AddPetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
