/*
 * Registers BuyCenterEnterUiViewModel with Hilt. BindsModule puts it into the view-model map of
 * ViewModelComponent, and KeyModule adds its key to the key set in ActivityRetainedComponent so
 * Hilt's view-model factory can create it.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = BuyCenterEnterUiViewModel.class)
public final class BuyCenterEnterUiViewModel_HiltModules {
  /**
   * Holds only nested modules, so it is never instantiated.
   */
  private BuyCenterEnterUiViewModel_HiltModules() {}

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(BuyCenterEnterUiViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
