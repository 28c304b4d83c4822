/*
 * Registers BreedUiViewModel with Hilt's view model map. KeyModule, installed in the
 * activity-retained component, marks the class as a Hilt view model key. BindsModule, installed in
 * the view model component, binds the instance as a ViewModel. Private constructors keep either
 * holder from being instantiated.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BreedUiViewModel.class
)
public final class BreedUiViewModel_HiltModules {
  private BreedUiViewModel_HiltModules() {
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

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(BreedUiViewModel vm);
  }
}
