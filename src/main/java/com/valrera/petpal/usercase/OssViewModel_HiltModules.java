/*
 * Registers OssViewModel with Hilt's ViewModel lookup through two nested Dagger modules. KeyModule
 * adds a marker entry to the key set in the activity-retained component. BindsModule puts the
 * injected OssViewModel into the ViewModel map in the ViewModel component.
 */
package com.valrera.petpal.usercase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@OriginatingElement(topLevelClass = OssViewModel.class)
public final class OssViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private OssViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // The returned true is a marker. Only the entry's presence in the key set carries meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(OssViewModel vm);
  }
}
