/*
 * Holds two injection holders for CommentMoreUIViewModel: BindsModule maps it to the ViewModel
 * type, and KeyModule's provide() always returns true.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

public final class CommentMoreUIViewModel_HiltModules {
  private CommentMoreUIViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommentMoreUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
