/*
 * Holds two nested holders used to register BuyCenterSameCityListViewModel: KeyModule's provide
 * returns true, and BindsModule exposes the view model as an androidx ViewModel.
 */
package com.valrera.petpal.core.domain.square.post_list;

import androidx.lifecycle.ViewModel;

public final class BuyCenterSameCityListViewModel_HiltModules {
  private BuyCenterSameCityListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BuyCenterSameCityListViewModel vm);
  }
}
