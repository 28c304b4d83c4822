/*
 * Registers SameCityListViewModel with Hilt's view model lookup. BindsModule, installed in the
 * view model component, puts the instance into the ViewModel map. KeyModule, installed in the
 * activity-retained component, adds its key to the key set.
 */
package com.valrera.petpal.core.domain.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SameCityListViewModel.class
)
public final class SameCityListViewModel_HiltModules {
  private SameCityListViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SameCityListViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry matters to the key set; the value is a constant.
      return true;
    }
  }
}
