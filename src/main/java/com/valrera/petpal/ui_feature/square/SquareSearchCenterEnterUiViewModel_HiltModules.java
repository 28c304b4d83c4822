/*
 * Hilt module pair that registers SquareSearchCenterEnterUiViewModel for Hilt's view-model map.
 * KeyModule adds its key to the set in the activity-retained component, and BindsModule binds the
 * instance in the view-model component.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SquareSearchCenterEnterUiViewModel.class
)
public final class SquareSearchCenterEnterUiViewModel_HiltModules {
  private SquareSearchCenterEnterUiViewModel_HiltModules() {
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

    /**
     * This binding maps the view model into Hilt's map, so Hilt's view-model factory can construct
     * it with injection.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(SquareSearchCenterEnterUiViewModel vm);
  }
}
