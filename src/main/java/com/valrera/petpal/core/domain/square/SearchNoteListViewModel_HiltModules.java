/*
 * Registers SearchNoteListViewModel with Hilt. BindsModule puts the view model into the ViewModel
 * map in ViewModelComponent, and KeyModule adds its key to the key set in
 * ActivityRetainedComponent, so the view model can be found by that key.
 */
package com.valrera.petpal.core.domain.square;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchNoteListViewModel.class
)
public final class SearchNoteListViewModel_HiltModules {
  /**
   * The private constructor means this holder class is never instantiated, and the modules are
   * used only through their annotated members.
   */
  private SearchNoteListViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SearchNoteListViewModel vm);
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
