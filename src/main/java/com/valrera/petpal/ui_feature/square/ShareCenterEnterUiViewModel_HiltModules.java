/*
 * Registers ShareCenterEnterUiViewModel with Hilt's view model factory. KeyModule, in the
 * activity-retained component, adds its key to the set of known view model keys. BindsModule, in
 * the view model component, binds the instance into the view model map. All three classes have
 * private constructors, so they are never instantiated; Dagger uses only their methods.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ShareCenterEnterUiViewModel.class
)
public final class ShareCenterEnterUiViewModel_HiltModules {
  private ShareCenterEnterUiViewModel_HiltModules() {}

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(
        ShareCenterEnterUiViewModel vm);
  }
}
