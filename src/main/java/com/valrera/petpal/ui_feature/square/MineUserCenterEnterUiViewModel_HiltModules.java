/*
 * Registers MineUserCenterEnterUiViewModel with Hilt in two parts. KeyModule, in the
 * activity-retained component, contributes the class to the view model key set. BindsModule, in
 * the view model component, binds the instance into the view model map as a ViewModel.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MineUserCenterEnterUiViewModel.class)
public final class MineUserCenterEnterUiViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated from
   * outside.
   */
  private MineUserCenterEnterUiViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      return true;
    }

    private KeyModule() {
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(MineUserCenterEnterUiViewModel vm);
  }
}
