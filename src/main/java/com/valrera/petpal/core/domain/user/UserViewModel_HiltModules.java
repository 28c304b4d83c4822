/*
 * Hilt modules that make UserViewModel available through the view-model map. KeyModule, in the
 * activity-retained component, contributes the class to the key set. BindsModule, in the
 * view-model component, maps the class to a ViewModel binding used when the view model is
 * requested.
 */
package com.valrera.petpal.core.domain.user;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = UserViewModel.class)
public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {}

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
    public abstract ViewModel binds(UserViewModel vm);
  }
}
