/*
 * Registers SquareBuyCenterViewModel with Hilt's view model map using two nested modules.
 * BindsModule, installed in ViewModelComponent, binds the class as a ViewModel. KeyModule,
 * installed in ActivityRetainedComponent, puts the class's key in the key set.
 */
package com.valrera.petpal.core.domain.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SquareBuyCenterViewModel.class
)
public final class SquareBuyCenterViewModel_HiltModules {
  /**
   * The private constructor keeps the outer holder from being instantiated; only its nested
   * modules are used.
   */
  private SquareBuyCenterViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SquareBuyCenterViewModel vm);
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
