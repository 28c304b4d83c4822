/*
 * Registers BuyCenterSameCityListViewModel with Hilt's view model map. BindsModule, installed in
 * the view model component, binds it as a ViewModel. KeyModule, installed in the activity-retained
 * component, adds its key to the key set by returning true.
 */
package com.valrera.petpal.core.domain.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BuyCenterSameCityListViewModel.class
)
public final class BuyCenterSameCityListViewModel_HiltModules {
  /**
   * Private, because the outer class exists only to group the two modules.
   */
  private BuyCenterSameCityListViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(
        com.valrera.petpal.core.domain.square.BuyCenterSameCityListViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
