/*
 * Hilt modules that register MeUserEnterUiViewModel for view-model injection. KeyModule adds its
 * key to the activity-retained key set, and BindsModule binds the instance into the view-model map
 * used to create it.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MeUserEnterUiViewModel.class
)
public final class MeUserEnterUiViewModel_HiltModules {
  private MeUserEnterUiViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a placeholder value; the key set records the class, and the
     * boolean carries no meaning.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(MeUserEnterUiViewModel vm);
  }
}
