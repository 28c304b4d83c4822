/*
 * Holds two injection holders for NoteUIViewModel: BindsModule maps it to ViewModel, and
 * KeyModule's provide() always returns true.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

public final class NoteUIViewModel_HiltModules {
  private NoteUIViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NoteUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
