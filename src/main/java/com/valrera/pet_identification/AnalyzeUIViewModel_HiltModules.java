/*
 * Registers AnalyzeUIViewModel with Hilt's view model factory. BindsModule puts the instance into
 * the view model map in ViewModelComponent, and KeyModule adds its key to the key set in
 * ActivityRetainedComponent.
 */
package com.valrera.pet_identification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AnalyzeUIViewModel.class
)
public final class AnalyzeUIViewModel_HiltModules {
  private AnalyzeUIViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(AnalyzeUIViewModel vm);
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
