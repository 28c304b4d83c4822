/*
 * Hilt modules that register SearchUserViewModel in the view-model map. KeyModule, installed in
 * the activity-retained component, adds the class to the known key set. BindsModule, installed in
 * the view-model component, binds the class as a ViewModel map entry so the Hilt view-model
 * factory can create it.
 */
package com.valrera.petpal.core.domain.user;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SearchUserViewModel.class)
public final class SearchUserViewModel_HiltModules {
  private SearchUserViewModel_HiltModules() {}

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
    public abstract ViewModel binds(SearchUserViewModel vm);
  }
}
