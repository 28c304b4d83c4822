/*
 * Registers SquareShareCenterViewModel with Hilt's view-model map. BindsModule, in the view-model
 * component, binds the class as a ViewModel entry, and KeyModule, in the activity-retained
 * component, contributes its key to the set of known view-model keys.
 */
package com.valrera.petpal.core.domain.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SquareShareCenterViewModel.class
)
public final class SquareShareCenterViewModel_HiltModules {
  /**
   * The private constructor means this container of nested modules cannot be instantiated.
   */
  private SquareShareCenterViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SquareShareCenterViewModel viewModel);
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
