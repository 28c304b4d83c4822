/*
 * Hilt modules that register SellCenterEnterUiViewModel with Hilt's view model lookup. BindsModule
 * binds it in ViewModelComponent, and KeyModule adds its key in ActivityRetainedComponent.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = SellCenterEnterUiViewModel.class
)
public final class SellCenterEnterUiViewModel_HiltModules {
  private SellCenterEnterUiViewModel_HiltModules() {
  }

  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Puts the view model into the map Hilt uses to create @HiltViewModel instances.
    @HiltViewModelMap
    public abstract ViewModel binds(SellCenterEnterUiViewModel vm);
  }

  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // Adds this view model class to the key set of Hilt-injectable view models; the returned value
    // itself is not the point.
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
