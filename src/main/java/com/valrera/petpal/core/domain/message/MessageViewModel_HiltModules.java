/*
 * Registers MessageViewModel for Hilt's view-model lookup. BindsModule, installed in the
 * view-model component, binds a MessageViewModel as a ViewModel in the map marked by
 * @HiltViewModelMap. KeyModule, installed in the activity-retained component, adds the class to
 * the key set through a static provider that always returns true.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MessageViewModel.class
)
public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // This binding is abstract, so the MessageViewModel that Dagger supplies is exposed under the
    // plain ViewModel type.
    @HiltViewModelMap
    public abstract ViewModel binds(MessageViewModel viewModel);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
