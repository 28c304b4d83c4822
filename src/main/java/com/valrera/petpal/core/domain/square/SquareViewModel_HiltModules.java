/*
 * Registers SquareViewModel with Hilt's view-model map. BindsModule, installed in the view-model
 * component, binds the class as a ViewModel entry, and KeyModule, installed in the
 * activity-retained component, adds its key to the known key set.
 */
package com.valrera.petpal.core.domain.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SquareViewModel.class
)
public final class SquareViewModel_HiltModules {
  /**
   * The private constructor prevents instantiating this holder of nested modules.
   */
  private SquareViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SquareViewModel viewModel);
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
